/*
 * Binary tree of taxa in which leaves carry a data number in No, and inner nodes get No -1 and
 * keep the leaf count and smallest leaf number of their subtree. Pairing constructor and recount
 * keep the child with the smaller MinNo in branch1, so two trees with the same topology line up
 * child by child. Trees are compared either exactly, through IsSame, or by the Rzhetsky–Nei count
 * of differing taxon sets taken from all_taxa. Both comparisons run after each tree is rerooted
 * with setRoot(0).
 */
package node;

import java.awt.Point;
import java.util.Hashtable;

import parameters.parameters_2;

public class node0 implements Cloneable{
	public int NoChildren; //number of teminal nodes under
	public int MinNo;
	public int No;  //data number (only for terminal);
	public node0 branch1;
	public node0 branch2;
	public node0 parent;
	public String name;
	public Point begin;
	public Point end;

	node0(){
		MinNo=0;
		No=0;
		NoChildren=1;
		parent=null;
		branch2=null;
		branch1=null;
		name="#";
		begin=new Point(0,0);
		end=new Point(0,0);

	}

	node0(int no){
		MinNo=no;
		No=no;
		NoChildren=1;
		parent=null;
		branch2=null;
		branch1=null;
		name=String.valueOf(No);
		begin=new Point(0,0);
		end=new Point(0,0);

	}

	/**
	 * Orders the children by MinNo and sums their leaf counts; for example, children with MinNo 5
	 * and 2 make the 2-child branch1, give this node MinNo 2, and set NoChildren to the two counts
	 * added.
	 */
	node0(node0 child1, node0 child2){		
		if(child1.MinNo<child2.MinNo){
			branch1=child1;branch2=child2;
		}
		else{
			branch1=child2;branch2=child1;
		}
		branch2.parent=this;
		branch1.parent=this;
		MinNo=branch1.MinNo;
		No=-1;
		NoChildren=branch1.NoChildren+branch2.NoChildren;
		name=String.valueOf(No);
		begin=new Point(0,0);
		end=new Point(0,0);
	}
	
	/**
	 * Copies the fields, but the new node shares its children and parent with org, so links in the
	 * copy point into the original tree; only begin and end are new Points.
	 */
	node0(node0 org){
		MinNo=org.MinNo;
		No=org.No;
		NoChildren=org.NoChildren;
		branch1=org.branch1;
		branch2=org.branch2;
		parent=org.parent;
		name=org.name;
		begin=new Point(0,0);
		end=new Point(0,0);
	}

	/**
	 * Returns 1 or 0 under the "exact" method; for any other method it returns the Rzhetsky–Nei
	 * distance.
	 */
	public static int miveVexAssumingRootAs0(parameters_2 param, node_2 tree1, node_2 tree2){
		tree1=tree1.setRoot(0);
		tree2=tree2.setRoot(0);
		if(param.compareMethod.equals("exact")){
			if(IsSame(tree1,tree2))return 1;
			return 0;
		}
		return RzhetskyNei92(tree1,tree2);
	}


	/**
	 * Walks both trees in step, which works only because each inner node keeps the child with the
	 * smaller MinNo in branch1; leaf counts and MinNo are checked first so that unequal subtrees
	 * fail early.
	 */
	public static boolean IsSame(node0 tree1, node0 tree2){//assuming root is the same
		if(tree1==null&&tree2==null){System.err.println("both null");return true;}
		if(tree1==null||tree2==null){return false;}
		if(tree1.NoChildren!=tree2.NoChildren)return false;
		if(tree1.MinNo!=tree2.MinNo)return false;
		if(tree1.isTip()&&tree1.No==tree2.No)return true;
		if(IsSame(tree1.branch1,tree2.branch1)&&IsSame(tree1.branch2,tree2.branch2))return true;
		return false;

	}
	
	public void setParent(node0 newParent){
		parent=newParent;
	}


	/**
	 * Recomputes the smallest leaf number from the leaves instead of trusting the cached MinNo.
	 */
	public int min(){
		if(branch1==null)
			return MinNo;
		if(branch2==null){
			return branch1.min();
		}
		int m=branch1.min();
		int m2=branch2.min();
		if(m>m2){m=m2;}
		return m;
	}


	public boolean isTip(){
		if(branch1==null||branch2==null)return true;
		return false;
	}


	/**
	 * Replaces each tip child whose No indexes into list with that slot's node, and nulls the slot
	 * so each entry is grafted once; tips whose numbers are out of range stay as they are.
	 */
	public void connect(node0[] list){
		if(branch1!=null){
			if(branch1.isTip()){
				int target=branch1.No;
				if(target>=0&&target<list.length){
					if(list[target]!=null){
						branch1=list[target];
					}
					branch1.setParent(this);
					list[target]=null;
				}
			}else{
				branch1.connect(list);
			}
		}else{
			return;
		}

		if(branch2!=null){
			if(branch2.isTip()){
				int target=branch2.No;
				if(target>=0&&target<list.length){
					if(list[target]!=null){
						branch2=list[target];
					}
					branch2.setParent(this);
					list[target]=null;
				}
			}else{
				branch2.connect(list);
			}
		}else{
			return;
		}
	}


	public static int RzhetskyNei92AssumingRootAs0(node_2 tree1, node_2 tree2){//assuming root is 0
		tree1=tree1.setRoot(0);
		tree2=tree2.setRoot(0);

		return RzhetskyNei92(tree1,tree2);
			
	}	

	/**
	 * Counts the pairs of identical taxon sets between the trees and returns -1 if their branch
	 * counts differ; for example, 5 branches with 3 matches give 2*(5-3)=4.
	 */
	public static int RzhetskyNei92(node_2 tree1, node_2 tree2){

		int same=0;

		String[][] taxa1=tree1.all_taxa();
		int branchNumber=taxa1.length;
		String[][] taxa2=tree2.all_taxa();
		if(branchNumber!=taxa2.length)return -1;
		

		for(int i=0;i<taxa1.length;i++){
			for(int j=0;j<taxa2.length;j++){
				if(sameTaxa(taxa1[i],taxa2[j])){
					same++;
				}
			}						
		}

		return 2*(branchNumber-same);
		
	}	

	/**
	 * Compares the entries as sets, so duplicates in taxon1 collapse into one key; {a,b} against
	 * {b,a} is true, while {a,b} against {a} is false because b is left in H.
	 */
	public static boolean sameTaxa(String[] taxon1,String[] taxon2){
		Hashtable<String,Integer> H=new Hashtable<String,Integer>();
		//put taxon1 in H
		for(int i=0;i<taxon1.length;i++)H.put(taxon1[i],1);
		//remove taxon2 from H.
		//if taxon2 is not in H, get false;
		for(int i=0;i<taxon2.length;i++){
			if(!H.containsKey(taxon2[i]))return false;
			H.remove(taxon2[i]);
		}
		//If H is empty, they are same.
		if(H.isEmpty())return true;
		else{
			return false;
		}
	}

	boolean isData() {
		return false;
	}

	public void setLociNo(int lociNo){
		return;
	}
	
	/**
	 * Rebuilds the counts bottom-up, and the swap restores the rule that branch1 has the smaller
	 * MinNo after the tree has been edited.
	 */
	public void recount(){
		if(this.isTip()){
			NoChildren=1;
			MinNo = No;
			return ;
		}
		else{
			branch1.recount();
			branch2.recount();
			NoChildren = branch1.NoChildren + branch2.NoChildren;
			if(branch2.MinNo < branch1.MinNo){
				//swap branch
				node0 t = branch1;
				branch1 = branch2;
				branch2 = t;
			}
			MinNo = branch1.MinNo;
		}
	}

	public void setName(String Name0){
		name=Name0;
	}

	public boolean isLeaf(){
		if(this.branch1==null)return true;
		if(this.branch2==null)return true;
		return false;
	}


	/**
	 * Concatenates the leaf numbers from left to right, with arrays sized by NoChildren, so the
	 * counts must be current (see recount) or the copy goes out of bounds.
	 */
	public int[] order(){
		//order the cluster as a,b,c,d,e,...
		if(isLeaf()){
			int[] result=new int[1];
			result[0]=this.No;
			return result;
		}
		int n1=branch1.NoChildren;
		int[] o1=branch1.order();
		int n2=branch2.NoChildren;
		int[] o2=branch2.order();
		int[] result=new int[n1+n2];
		for(int i=0;i<n1;i++)result[i]=o1[i];
		for(int i=0;i<n2;i++)result[i+n1]=o2[i];
		return result;
	}

}
