/*
 * Models a node of a binary phylogenetic tree that holds its branch length, bootstrap value, leaf
 * sequence data and drawing coordinates, with recursive methods that each work on the subtree
 * below the node they are called on. Rerooting (setRoot, sakanobori) climbs toward the old top and
 * rebuilds that path as new nodes. Searches, distance queries and list builders visit branch1
 * before branch2, so their results list leaves left to right. Drawing needs the layout methods
 * (setX and setY, or setLine, plus setBase) to fill begin, end and the base offsets before paint
 * or PostScript read them. Tip priorities, set by deleteP or setPriority, decide which tips
 * dataOfLevel and sequenceCandidates return.
 */
package node;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Hashtable;

/**
 * Every method casts branch1, branch2 and parent to node_2, so each node in a tree must be of this
 * type.
 */
public class node_2 extends node0{
	/**
	 * Length of the branch above this node; total, lenTo, patristic and maxLen add these values up
	 * along paths.
	 */
	public double len;
	/**
	 * Screen coordinates of this node's horizontal branch, filled by setX and setY or by setLine,
	 * and read by paint and PostScript.
	 */
	public Point begin, end;
	/**
	 * Offset added to every coordinate at paint time; setBase gives the whole subtree the same
	 * value.
	 */
	public int baseX, baseY;
	public String sequence;
	public String species;
	public String title;
	/**
	 * Drawn only when above zero, and rounded to a whole number in boottreeToString.
	 */
	public double boot;
    /**
     * setPriority assigns this only on tips, so an internal node keeps the int default 0, which
     * equals CHOISE, unless other code sets it.
     */
    int priority;
	
	/**
	 * Priority levels; dataOfLevel keeps a tip when its priority is at least the requested level,
	 * so level NORMAL keeps IMPORTANT and NORMAL tips.
	 */
	public static int IMPORTANT =2;
	public static int NORMAL = 1;
	public static int CHOISE = 0;
	public static int DELETED = -1;
	
	
	/**
	 * illegalChar compares this to "DNA", so it must be non-null on tips before deleteP runs.
	 */
	public String seqType;
	
	public node_2() {
		super();
		begin = new Point(0,0);
		end = new Point(0,0);
	}
	public node_2(int number) {
		super(number);
		begin = new Point(0,0);
		end = new Point(0,0);
	}
	/**
	 * Builds an internal node joining two existing subtrees under one branch of the given length.
	 */
	public node_2(double length, node0 child1, node0 child2){
		super(child1, child2);
		len = length;
		begin = new Point(0,0);
		end = new Point(0,0);
	}
	public node_2(double length, double bootstrap, node0 child1, node0 child2){
		super(child1, child2);
		len = length;
		boot = bootstrap;
		begin = new Point(0,0);
		end = new Point(0,0);
	}	
	/**
	 * The name defaults to the decimal form of the number, so node 7 is named "7".
	 */
	public node_2(int number, double length) {
		super(number);
		name = String.valueOf(number);
		len = length;
		begin = new Point(0,0);
		end = new Point(0,0);
	}
	public node_2(int number, String name0, double length) {
		super(number);
		name = name0;
		len = length;
		begin = new Point(0,0);
		end = new Point(0,0);
	}
	/**
	 * Only len is taken over beyond what super(org) does; begin and end start fresh at the origin.
	 */
	public node_2(node_2 org) {
		super(org);
		len = org.len;
		begin = new Point(0,0);
		end = new Point(0,0);
	}	
	
	// Rebuilds the part of the tree above this node as a subtree hanging from the given child
	node_2 setRoot(node_2 root) {
		String name = root.name;
		if(root == this) {
			System.err.print(name); System.err.print(":");
			return this;
		}
		if(root == parent) return this;
		if(root == branch1) {
			if (parent == null){
				((node_2)branch1).len += ((node_2)branch2).len;
				((node_2)branch2).len = 0.0;
				return (node_2)branch2;
			}
			node_2 newchild = ((node_2)parent).setRoot(this);
			newchild.len = this.len;
			node_2 tmp = new node_2(((node_2)branch1).len, branch2, newchild);
			return tmp;
		}
		if(root == branch2) {
			if (parent == null){
				((node_2)branch2).len += ((node_2)branch1).len;
				((node_2)branch1).len = 0.0;
				return (node_2)branch1;
			}
			node_2 newchild = ((node_2)parent).setRoot(this);
			newchild.len = this.len;
			node_2 tmp = new node_2(((node_2)branch2).len, branch1, newchild);
			return tmp;
		}
		return null;
	}
	
	/**
	 * Preorder search that returns the first node whose No matches, checking branch1's subtree
	 * before branch2's.
	 */
	public node_2 find(int number) {
		if(this.No == number) return this;
		if (branch1 != null) {
			node_2 tmp = ((node_2)branch1).find(number);
			if(tmp != null) return tmp;
		}
		if (branch2 != null) {
			node_2 tmp = ((node_2)branch2).find(number);
			if(tmp != null) return tmp;
		}
		return null;
	}
	
	/**
	 * The found node is reused, not copied, so the tree this is called on is changed too. The new
	 * top node gets No -1, and the found node's edge is split evenly: a length of 0.4 gives 0.2 on
	 * each side of the new root. The target must have a parent, because tmp.parent is
	 * dereferenced.
	 */
	public node_2 setRoot(int number) {
		node_2 tmp = find(number);
		if(tmp != null) {
			node_2 result = new node_2(- 1);
			result.parent = null;
			result.branch1 = tmp;
			result.branch2 = ((node_2)tmp.parent).setRoot(tmp);
			result.recount();
			double tmplen = tmp.len;
			((node_2)result.branch1).len = tmplen/2.0;
			((node_2)result.branch2).len = tmplen/2.0;
			return result;
		}
		return null;
	}
	
	/**
	 * The name must be present, since tmp.No is read without a null check.
	 */
	public node_2 setRoot(String name) {
		node_2 tmp = find(name);
		return setRoot(tmp.No);
	}
	
	
	/**
	 * Chooses len so that this node's total() equals length. With child totals 0.2 and 0.4 and
	 * length 0.5, len = 0.5 - 0.3 = 0.2.
	 */
	public void setLen(double length) {
		double tmp = 0.;
		if(branch1 != null) tmp += ((node_2)branch1).total();
		if(branch2 != null) tmp += ((node_2)branch2).total();
		len = length-tmp/2.0;	   
	}
	
	public boolean contains(int No0) {
		if(No == No0) return true;
		if(branch1 != null) {
			if(((node_2)branch1).contains(No0)) return true;
		}
		if(branch2 != null) {
			if(((node_2)branch2).contains(No0)) return true;
		}
		return false;
	}
	
	/**
	 * True when the two numbers lie in different child subtrees of this node or of some
	 * descendant; a leaf always returns false.
	 */
	public boolean containsBoth(int No1, int No2) {
		if(branch1 == null) return false;
		if(branch2 == null) return false;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(b1.containsBoth(No1, No2)) return true;
		if(b2.containsBoth(No1, No2)) return true;
		if(b1.contains(No1) && b2.contains(No2)) return true;
		if(b1.contains(No2) && b2.contains(No1)) return true;
		return false;
	}
	
	/**
	 * Descends to the node that splits the pair, then adds the path lengths down each side. The
	 * splitting node's own len is left out, and each lenTo includes the tip's len. Returns NaN
	 * when a number is missing.
	 */
	public double patristic(int No1, int No2) {
		if(No1 == No2) return 0.0;
		if(branch1 == null) return Double.NaN;
		if(branch2 == null) return Double.NaN;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(b1.containsBoth(No1, No2)) return b1.patristic(No1, No2);
		if(b2.containsBoth(No1, No2)) return b2.patristic(No1, No2);
		// Swaps the sides so that b1 holds No1 before the sum below.
		if(b1.contains(No2) && b2.contains(No1)) {
			node_2 b3 = b1;
			b1 = b2;
			b2 = b3;
		}
		if(b1.contains(No1) && b2.contains(No2)) 
			return b1.lenTo(No1)+b2.lenTo(No2);
		return Double.NaN;
	}
	
	/**
	 * A leaf's contains only checks its own No, so only the leaf matching No0 stores the data.
	 * Internal nodes must have both branches.
	 */
	public void setSequence(int No0, String title0, String sp0, String sequence0) {
		if (contains(No0) == false) return;
		if (isLeaf()) {
			title = title0;
			species = sp0;
			sequence = sequence0;
		}
		else {
			((node_2)branch1).setSequence(No0, title0, sp0, sequence0);
			((node_2)branch2).setSequence(No0, title0, sp0, sequence0);
		}
	}
	
	/**
	 * Post-order: both children are linearized before setLen reads their subtrees' totals. Each
	 * child then gets a total equal to half the mean leaf distance across the split, so a mean of
	 * 0.8 gives each side a total of 0.4.
	 */
	public void linearizedTree(double[][] mat) {
		if (isLeaf()) return;
		((node_2)branch1).linearizedTree(mat);
		((node_2)branch2).linearizedTree(mat);
		
		
		double LAB = pairwize((node_2)branch1, (node_2)branch2, mat);
		((node_2)branch1).setLen(LAB/2.0);
		((node_2)branch2).setLen(LAB/2.0);
	}
	
	/**
	 * mat is indexed by leaf No values and must cover all of them as both rows and columns. Each
	 * side has at least one leaf, so count is never zero.
	 */
	public double pairwize(node_2 b1, node_2 b2, double[][] mat) {
		int[] list1 = b1.num_list();
		int[] list2 = b2.num_list();
		int count = 0;
		double total = 0.0;
		for(int i=0;i<list1.length;i++) {
			for(int j=0;j<list2.length;j++){
				total += mat[list1[i]][list2[j]];
				count++;
			}
		}
		return total/count;
	}
	
	/**
	 * Returns three parallel rows: titles, sequences and species. Two single entries with equal
	 * species collapse into the one with more non-gap characters, and a tie keeps branch1's. For
	 * gapless lengths 120 and 150, the second is kept. Species must be non-null, because of
	 * equals.
	 */
	public String[][] representSequence() {
		String[][] result = new String[3][];
		if (isLeaf()) {
			result[0] = new String[1];
			result[0][0] = title;
			result[1] = new String[1];
			result[1][0] = sequence;
			result[2] = new String[1];
			result[2][0] = species;
			return result;
		}
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		String[][] result1 = b1.representSequence();
		String[][] result2 = b2.representSequence();
		int size1 = result1[0].length;
		int size2 = result2[0].length;
		
		String sp1 = result1[2][0];
		String sp2 = result2[2][0];
		if (
		    (size1 == 1 && size2 == 1)
		    &&
			sp1.equals(sp2)) {
			String title1 = result1[0][0];
			String title2 = result2[0][0];
			String seq1 = result1[1][0];
			String seq2 = result2[1][0];
			String tmpTitle = title1;
			String tmpSequence = seq1;
			int len1 = seqLenWithoutGap(seq1);
			int len2 = seqLenWithoutGap(seq2);
			if (len1 < len2) {
				tmpTitle = title2;
				tmpSequence = seq2;
			}
			result[0] = new String[1];
			result[0][0] = tmpTitle;
			result[1] = new String[1];
			result[1][0] = tmpSequence;
			result[2] = new String[1];
			result[2][0] = sp1;
			return result;
		}
		else {
			// Otherwise the children's rows are joined, branch1's entries first.
			int size = size1 + size2;
			result[0] = new String[size];
			result[1] = new String[size];
			result[2] = new String[size];
			
			for (int i=0;i<size1;i++) {
				result[0][i] = result1[0][i];
				result[1][i] = result1[1][i];
				result[2][i] = result1[2][i];
			}
			for (int i=0;i<size2;i++) {
				result[0][i+size1] = result2[0][i];
				result[1][i+size1] = result2[1][i];
				result[2][i+size1] = result2[2][i];
			}
		}
		return result;
	}
	
	/**
	 * Counts only '-' as a gap, so "A-C-" gives 2.
	 */
	public static int seqLenWithoutGap(String seq) {
		int count = 0;
		for (int i=0;i<seq.length();i++) {
			if (seq.charAt(i) == '-') count++;
		}
		return seq.length()-count;
	}
	
	
	
	
	public double lenTo(int No0) {
		if(No == No0) return len;
		if(branch1 == null) return Double.NaN;
		if(branch2 == null) return Double.NaN;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(b1.contains(No0)) return len + b1.lenTo(No0);
		if(b2.contains(No0)) return len + b2.lenTo(No0);
		return Double.NaN;
	}
	
	
	double total() {
		double tmp = 0;
		if(branch1 != null) tmp += ((node_2)branch1).total();
		if(branch2 != null) tmp += ((node_2)branch2).total();
		return len+tmp/2.0;
	}
	
	public void show0() {
		System.out.print(name);
	}
	
	/**
	 * Rounds the length to three decimals: 0.12345 becomes round(123.45) = 123, then 0.123.
	 */
	public void show() {
		if (branch1==null || branch2==null) {
			System.out.print(name);
		}
		else {
			System.out.print('(');
			((node_2)branch1).show();
			System.out.print(',');
			((node_2)branch2).show();
			System.out.print(')');
		}
		System.out.print(':');
		System.out.print((Math.round(len*1000.)+0.0)/1000.);
	}
	
	/**
	 * Same bracket layout as show, but without lengths.
	 */
	public void show2() {
		if (branch1==null || branch2==null) {
			System.out.print(name);
		}
		else {
			System.out.print('(');
			((node_2)branch1).show2();
			System.out.print(',');
			((node_2)branch2).show2();
			System.out.print(')');
		}
	}
	
	/**
	 * Prints a three-way top split, branch1 and then branch2's two children, followed by ";" and a
	 * newline. branch2 must be non-null.
	 */
	public void show3() {
		if (branch1==null || branch2.branch1==null) {
			show();
		}
		else {
			System.out.print('(');
			((node_2)branch1).show();
			System.out.print(',');
			((node_2)branch2.branch1).show();
			System.out.print(',');
			((node_2)branch2.branch2).show();
			System.out.print(')');
		}
		System.out.println(";");
	}
	
	/**
	 * Each child starts at this branch's end. Children sit half the vertical offset away, on
	 * opposite sides: height 40 puts branch1 20 below this end and branch2 20 above. Only the x
	 * and y values of the passed Point are read.
	 */
	void setLine(Point rootPoint, double width, double height) {
		begin.x = rootPoint.x;
		end.x = rootPoint.x + (int)(len*width);
		begin.y = rootPoint.y + (int)height;
		end.y = rootPoint.y + (int)height;
		if(branch1 != null) ((node_2)branch1).setLine(end, width, height*0.5);
		if(branch2 != null) ((node_2)branch2).setLine(end, width, -height*0.5);
	}
	
	/**
	 * Each branch starts where its parent's ends. With len 0.25 and Xunit 400, the branch is 100
	 * pixels long.
	 */
	public void setX(int beginX, int Xunit) {
		begin.x = beginX;
		end.x = begin.x + (int)(len*(double)Xunit);
		if (branch1!=null) ((node_2)branch1).setX(end.x, Xunit);
		if (branch2!=null) ((node_2)branch2).setX(end.x, Xunit);
	}
	
	public void setBase(int X, int Y) {
		baseX = X;
		baseY = Y;
		if (isLeaf() != true) {
			node_2 b1 = (node_2)branch1;
			b1.setBase(X,Y);
			node_2 b2 = (node_2)branch2;
			b2.setBase(X,Y);
		}
	}
	
	/**
	 * inv maps a leaf No to its row. Children are placed first, so a parent sits at their integer
	 * midpoint: 30 and 45 give 37.
	 */
	public void setY(int[] inv, int Yunit) {
		if (isLeaf() == true) {
			begin.y = end.y = inv[No] * Yunit;
		}
		else {
			node_2 b1 = (node_2)branch1;
			b1.setY(inv, Yunit);
			node_2 b2 = (node_2)branch2;
			b2.setY(inv, Yunit);
			begin.y = end.y =(b1.begin.y + b2.begin.y)/2;
		}
	}
	
	
	/**
	 * Draws this branch, then the vertical connector between the children's start points, the
	 * bootstrap value at this node's start, and leaf names at the branch end.
	 */
	public void paint(Graphics g) {
		g.drawLine(begin.x+baseX, begin.y+baseY, end.x+baseX, end.y+baseY);
		if (branch1 != null && branch2 != null) {
			node_2 b1 = (node_2)branch1;
			node_2 b2 = (node_2)branch2;
			g.drawLine(b1.begin.x+baseX, b1.begin.y+baseY, b2.begin.x+baseX, b2.begin.y+baseY);
			if(boot>0.0) g.drawString(Double.toString(boot), begin.x+baseX, begin.y+baseY);
			((node_2)branch1).paint(g);
			((node_2)branch2).paint(g);
		}
		else {
			g.drawString(name, end.x+baseX, end.y+baseY);
		}
	}
	
	
/**
 * Writes the same drawing as PostScript text on standard output. y is negated and shifted by 500
 * because PostScript's y grows upward, so begin (10,20) gives "40.0 480.0 moveto".
 */
public void PostScript() {
	double PostScriptbaseX = 30.0, PostScriptbaseY = 500.0;
	double x0b = begin.x+PostScriptbaseX; double y0b = -begin.y+PostScriptbaseY;
	System.out.println(moveto(x0b, y0b));
	double x0e = end.x+PostScriptbaseX;  double y0e = -end.y+PostScriptbaseY;
	System.out.println(lineto(x0e, y0e));
	if (branch1 != null && branch2 != null) {
		node_2 b1 = (node_2)branch1;
		double x1 = b1.begin.x+PostScriptbaseX; double y1 = -b1.begin.y+PostScriptbaseY;
		node_2 b2 = (node_2)branch2;
		double x2 = b2.begin.x+PostScriptbaseX; double y2 = -b2.begin.y+PostScriptbaseY;
		System.out.println(moveto(x1, y1));
		System.out.println(lineto(x2, y2));
		if(boot>0.0) System.out.println(showString(Double.toString(boot), x0b, y0b));
		((node_2)branch1).PostScript();
		((node_2)branch2).PostScript();
	}
	else {
		System.out.println(showString(name, x0e, y0e));
	}
}
String moveto(double x, double y) { return Double.toString(x)+" "+Double.toString(y)+" moveto"; }
String lineto(double x, double y) { return Double.toString(x)+" "+Double.toString(y)+" lineto"; }
String showString(String name, double x, double y) {
	String move = moveto(x, y);
	String result = move + " (" + name + ") show";
	return result;
}
	
	/**
	 * Longest path from the top of this branch down to any leaf, including this node's own len.
	 */
	public double maxLen() {
		double tmp1 = 0., tmp2 = 0.;
		if(branch1 != null) tmp1 = ((node_2)branch1).maxLen();
		if(branch2 != null) tmp2 = ((node_2)branch2).maxLen();
		double max = (tmp1 > tmp2) ? tmp1 : tmp2;
		return len+max;
	}
	
	/**
	 * clone() is followed by new Points and recursive copies of the children, so laying out the
	 * copy does not move the original.
	 */
	public node_2 copy() {
		node_2 result = null;
		try {
			result = (node_2)clone();
			result.begin = new Point(begin); result.end = new Point(end);
			if (branch1 != null) {
				result.branch1 = ((node_2)branch1).copy();
			}
			if (branch2 != null) {
				result.branch2 = ((node_2)branch2).copy();
			}
		}
		catch (CloneNotSupportedException e) { }			
		if (branch2 != null) result.branch1.setParent(result);
		if (branch2 != null) result.branch2.setParent(result);	
		return result;
	}
	
	/**
	 * Leaves from left to right: ((A,B),C) gives [A,B,C].
	 */
	public node_2[] all_list() {
		node_2[] tmp;
		if(branch1==null && branch2==null) {
			tmp = new node_2[1];
			tmp[0] = this;
			return tmp;
		}
		node_2[] tmp1 = new node_2[0];
		node_2[] tmp2 = new node_2[0];
		if(branch1 != null) tmp1 = ((node_2)branch1).all_list();
		if(branch2 != null) tmp2 = ((node_2)branch2).all_list();
		int n1 = tmp1.length;
		int n2 = tmp2.length;
		int n = n1 + n2;
		tmp = new node_2[n];
		int i;
		for(i=0; i<n1;i++) {
			tmp[i] = tmp1[i];
		}
		for(i=0; i<n2;i++) {
			tmp[i+n1] = tmp2[i];
		}
		return tmp;
	}
	
	/**
	 * Every node in post-order, each after its descendants with this node last: ((A,B),C) gives A,
	 * B, (A,B), C, root.
	 */
	public node_2[] all_subtrees() {
		node_2[] tmp;
		if(branch1==null && branch2==null) {
			tmp = new node_2[1];
			tmp[0] = this;
			return tmp;
		}
		node_2[] tmp1 = new node_2[0];
		node_2[] tmp2 = new node_2[0];
		if(branch1 != null) tmp1 = ((node_2)branch1).all_subtrees();
		if(branch2 != null) tmp2 = ((node_2)branch2).all_subtrees();
		int n1 = tmp1.length;
		int n2 = tmp2.length;
		int n = n1 + n2 + 1;
		tmp = new node_2[n];
		int i;
		for(i=0; i<n1;i++) {
			tmp[i] = tmp1[i];
		}
		for(i=0; i<n2;i++) {
			tmp[i+n1] = tmp2[i];
		}
		tmp[n1+n2] = this;
		return tmp;
	}
	
	public String[] taxa() {
		String[] tmp;
		if(branch1==null && branch2==null) {
			tmp = new String[1];
			tmp[0] = name;
			return tmp;
		}
		String[] tmp1 = new String[0];
		String[] tmp2 = new String[0];
		if(branch1 != null) tmp1 = ((node_2)branch1).taxa();
		if(branch2 != null) tmp2 = ((node_2)branch2).taxa();
		int n1 = tmp1.length;
		int n2 = tmp2.length;
		int n = n1 + n2;
		tmp = new String[n];
		int i;
		for(i=0; i<n1;i++) {
			tmp[i] = tmp1[i];
		}
		for(i=0; i<n2;i++) {
			tmp[i+n1] = tmp2[i];
		}
		return tmp;
	}
	
	/**
	 * One row of leaf names for each node, in the order of all_subtrees.
	 */
	public String[][] all_taxa() {
		node_2[] tmp = all_subtrees();
		int size = tmp.length;
		String[][] result = new String[size][];
		for (int i=0;i<size;i++) {
			result[i] = tmp[i].taxa();
		}
		return result;
	}
	
	int[] num_list() {
		node_2[] tmp = all_list();
		int[] result = new int[tmp.length];
		for(int i=0;i<tmp.length;i++) {
			result[i] = tmp[i].No;
		}
		return result;
	}	
	
	
	/**
	 * A subtree becomes one group when len*NoChildren is at least the sum of the same product over
	 * its children's groups. For example, 0.1*4 = 0.4 against 0.1*2 + 0.05*2 = 0.3 keeps this node
	 * whole. Otherwise the children's groups are passed up unchanged.
	 */
	public node_2[] find_group() {
		if(branch1 == null || branch2 == null) {
			node_2[] tmp = new node_2[1];
			tmp[0] = this;
			return tmp;
		}
		else {
			node_2[] tmp1 = ((node_2)branch1).find_group();
			node_2[] tmp2 = ((node_2)branch2).find_group();
			double split = 0.0;
			int i,j;
			for(i=0; i < tmp1.length; i++) split += tmp1[i].len * tmp1[i].NoChildren;
			for(j=0; j < tmp2.length; j++) split += tmp2[j].len * tmp2[j].NoChildren;
			double unit = len * NoChildren;
			if(unit >= split) {
				node_2[] tmp = new node_2[1];
				tmp[0] = this;
				return tmp;
			}
			int n = tmp1.length + tmp2.length;
			node_2[] tmp0 = new node_2[n];
			java.util.Vector<node_2> group_tmp = new java.util.Vector<node_2>();
			for(i=0;i < tmp1.length; i++) group_tmp.addElement(tmp1[i]);
			for(j=0;j < tmp2.length; j++) group_tmp.addElement(tmp2[j]);
			group_tmp.copyInto(tmp0);
			return tmp0;
		}
	}
	
	/**
	 * Gives name[i] to the node numbered i. Numbers with no node are skipped, and nodes outside
	 * 0..length-1 keep their names.
	 */
	public static void putName(node_2 root, String[] name) {
		for (int i=0;i<name.length;i++) {
			node_2 tmp = root.find(i);
			if (tmp!= null) tmp.setName(name[i]); 
		}
	}
	
	// Climbs toward the old root, turning the path above the given child into a new subtree
	node_2 sakanobori(node_2 root) {
		if(root != branch1 && root != branch2) return null;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(root == branch2) {
			b2 = (node_2)branch1;
			b1 = (node_2)branch2;
		}
		if(parent == null) {
			b2.len += b1.len;
			return b2;
		}
		node_2 newchild = ((node_2)parent).sakanobori(this);
		newchild.len = this.len;
		node_2 tmp = new node_2(b1.len, b2, newchild);
		return tmp;
	}
	
	/**
	 * Every visited node needs a non-null name, since equals is called on it.
	 */
	public node_2 find(String name0) {
		if(name.equals(name0)) return this;
		if (branch1 != null) {
			node_2 tmp = ((node_2)branch1).find(name0);
			if(tmp != null) return tmp;
		}
		if (branch2 != null) {
			node_2 tmp = ((node_2)branch2).find(name0);
			if(tmp != null) return tmp;
		}
		return null;
	}
	
	public void substitute(String name0, String name1) {
		node_2 tmp = find(name0);
		tmp.setName(name1);
	}
	
	@Override
	public void setName(String name1) {
		name = name1;
	}
	
	/**
	 * Checks first whether this node splits the pair, then descends into the child holding both.
	 * Returns null at a tip or when the pair is not both below.
	 */
	public node_2 MRCA(int No1, int No2) {
		if(isTip()) return null;
		if(((node_2)branch1).contains(No1) && ((node_2)branch2).contains(No2))
			return this;
		if(((node_2)branch1).contains(No2) && ((node_2)branch2).contains(No1))
			return this;
		if(((node_2)branch1).containsBoth(No1, No2))
			return ((node_2)branch1).MRCA(No1, No2);
		if(((node_2)branch2).containsBoth(No1, No2))
			return ((node_2)branch2).MRCA(No1, No2);
		return null;
	}
	
	public boolean contains(String name0) {
		if(name0.equals(name)) return true;
		if(branch1 != null) {
			if(((node_2)branch1).contains(name0)) return true;
		}
		if(branch2 != null) {
			if(((node_2)branch2).contains(name0)) return true;
		}
		return false;
	}
	
	public boolean containsBoth(String name1, String name2) {
		if(branch1 == null) return false;
		if(branch2 == null) return false;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(b1.containsBoth(name1, name2)) return true;
		if(b2.containsBoth(name1, name2)) return true;
		if(b1.contains(name1) && b2.contains(name2)) return true;
		if(b1.contains(name2) && b2.contains(name1)) return true;
		return false;
	}
	
	public node_2 findMRCA(String name1, String name2) {
		if(!containsBoth(name1, name2)) return null;
		node_2 b1 = (node_2)branch1;
		node_2 b2 = (node_2)branch2;
		if(b1.containsBoth(name1, name2)) return b1.findMRCA(name1, name2);
		if(b2.containsBoth(name1, name2)) return b2.findMRCA(name1, name2);
		return this;
	}
	
	
	
	/**
	 * Skips '-' and '*' and stops after 1001 other characters. Reports "DNA" when over 80% are A,
	 * C, G, T or U in either case: 85 out of 100 qualifies. An empty sequence gives "Protein".
	 */
	String autoType(String seq) {
		String result = "";
		char c ;
		int len=0;
		int count = 0;
		for (int i=0;i<seq.length();i++){
			c = seq.charAt(i);
			if ((c=='-') || (c=='*')) continue;
			len++;
			switch(c) {
				case 'a': case 'c': case 'g': case 't': case 'u':
				case 'A': case 'C': case 'G': case 'T': case 'U':
					count++;
					break;
				default:
			}
			if (len > 1000){
				break;
			}
		}
		if (count > len*0.8) result = "DNA";
		else result = "Protein";
		
		return result;
	}
	
	
	boolean[] hundred() {
		int h=100;
		boolean[] result = new boolean[h];
		// Any remainder is ignored: a length of 250 gives windows of 2, and the last 50 characters
		// are never read. Below 100 characters the windows are empty, and every entry is false.
		int windowsize = sequence.length()/h;
		char c;
		int NodataCount;
		for (int i=0;i<h;i++) {
			 NodataCount = 0;
			for (int j=0;j<windowsize;j++) {
				c = sequence.charAt(i*windowsize + j);
				if ((c == '-') || (c=='*')) NodataCount++;
			}
			// A window is usable only when fewer than half its characters are '-' or '*'. A
			// 2-character window with one gap is false.
			if (NodataCount*2 < windowsize) result[i] = true;
			else result[i] = false;
		}
		return result;
	}		
	
	public void deleteP(double p) {
		int gapcount = 0;
		char c;
		if (isTip()){
			for (int i=0;i<sequence.length();i++){
				c = sequence.charAt(i);
				if (illegalChar(c)) gapcount++;
			}
			
			// p is the minimum usable fraction. With p 0.7 and length 200 the threshold is 60, so
			// 61 illegal characters mark the tip DELETED.
			if (gapcount > sequence.length()*(1-p) ) {
				setPriority(DELETED);
			}
		}
		else {
			((node_2)branch1).deleteP(p);
			((node_2)branch2).deleteP(p);
		}
	}
	
	
	/**
	 * Passes the value down to every tip below; internal nodes keep their own priority.
	 */
	public void setPriority(int n) {
		if (isTip()) priority = n;
		else {
			((node_2)branch1).setPriority(n);
			((node_2)branch2).setPriority(n);
		}
	}
	/**
	 * 'N' is counted only when seqType is "DNA", and only upper-case 'X' and 'N' are checked.
	 */
	boolean illegalChar(char c) {
		if (c=='-') return true;
		else if (c=='*') return true;
		else if (c=='X') return true;
		else if (  (seqType.equals("DNA"))  && (c=='N')) return true;
		
		
		else return false;
		
	}
	
	/**
	 * Tips whose priority is at least level, in left-to-right order. The rows are name, sequence
	 * and name again.
	 */
	public String[][] dataOfLevel(int level) {
		String[][] tmp ;
		if (isTip()==true) {
		    if (priority>=level) {
		        tmp = new String[3][1];
		        tmp[0][0] = name;
		        tmp[1][0] = sequence;
		        tmp[2][0] = name;
		        return tmp;
		    }
		    else {
		        tmp = new String[3][0];
		        return tmp;
		    }
		}
		String[][] tmp1 = ((node_2)branch1).dataOfLevel(level);
		String[][] tmp2 = ((node_2)branch2).dataOfLevel(level);
		int n1 = tmp1[0].length;
		int n2 = tmp2[0].length;
		int n = n1+n2;
		tmp = new String[3][n];
		int i;
		for(i=0; i<n1;i++) {
			tmp[0][i] = tmp1[0][i];
			tmp[1][i] = tmp1[1][i];
			tmp[2][i] = tmp1[2][i];
		}
		for(i=0; i<n2;i++) {
			tmp[0][i+n1] = tmp2[0][i];
			tmp[1][i+n1] = tmp2[1][i];
			tmp[2][i+n1] = tmp2[2][i];
		}
		
		return tmp;
		
	}
	/**
	 * Each candidate is a three-row block. An internal node whose priority is CHOISE returns one
	 * block grouping all its qualifying tips; other nodes join their children's candidates, and
	 * each qualifying tip gives a block of its own.
	 */
	public String[][][] sequenceCandidates(int level) {
		String[][][] tmp ;
		if (isTip()==true) {
		    if (priority>=level) {
		        tmp = new String[1][3][1];
		        tmp[0][0][0] = name;
		        tmp[0][1][0] = sequence;
		        tmp[0][2][0] = name;
		        return tmp;
		    }
		    else {
		        tmp = new String[0][][];
		        return tmp;
		    }
		}
		if (priority!=CHOISE){
			String[][][] tmp1 = ((node_2)branch1).sequenceCandidates(level);
			String[][][] tmp2 = ((node_2)branch2).sequenceCandidates(level);
			int n1 = tmp1.length;
			int n2 = tmp2.length;
			int n = n1+n2;
			tmp = new String[n][][];
			int i;
			for(i=0; i<n1;i++) {
				tmp[i] = tmp1[i];
			}
			for(i=0; i<n2;i++) {
				tmp[i+n1] = tmp2[i];
			}
			return tmp;
		}
		else{
			tmp = new String[1][][];
			tmp[0] = dataOfLevel(level);
			return tmp;
		}
	}
	
	
	/**
	 * Scales every branch in the subtree; x = 2 doubles all lengths and so all totals and
	 * distances.
	 */
	public void multiple(double x) {
		len *= x;
		if(branch1 != null) ((node_2)branch1).multiple(x);
		if(branch2 != null) ((node_2)branch2).multiple(x);
	}
	
	/**
	 * Sorted leaf names, used as a key for this node's clade.
	 */
	public String[] list() {
		node_2[] tmp = all_list();
		String[] result = new String[tmp.length];
		for(int i=0;i<result.length;i++) {
			result[i] = tmp[i].name;
		}
		java.util.Arrays.sort(result);
		return result;
	}
	
	/**
	 * One comma-joined, sorted leaf list for each node, with the whole result sorted so that two
	 * trees' lists can be compared.
	 */
	public String[] listOfBranches() {
		String[][] tmp = listOfList();
		String[] result = new String[tmp.length];
		for(int i=0;i< tmp.length;i++){
			result[i] = ListToString(tmp[i]);
		}
		java.util.Arrays.sort(result);
		return result;
	}
	/**
	 * Sorts the passed array in place and needs at least one element: {"B","A"} gives "A,B".
	 */
	public String ListToString(String[] tmp) {
		java.util.Arrays.sort(tmp);
		StringBuffer SB = new StringBuffer(tmp[0]);
		for (int j=1;j<tmp.length;j++) {
			SB.append(","+tmp[j]);
		}
		return SB.toString();
	}
	
	/**
	 * One row for each node in post-order. Each node needs both branches or none, since tmp1 and
	 * tmp2 are read without a null check.
	 */
	public String[][] listOfList() {
		String[][] result = null;
		if(branch1==null && branch2==null) {
			result = new String[1][1];
			result[0][0] = name;
			return result;
		}
		String[][] tmp1 = null;
		String[][] tmp2 = null;
		if(branch1 != null) tmp1 = ((node_2)branch1).listOfList();
		if(branch2 != null) tmp2 = ((node_2)branch2).listOfList();
		int n1 = tmp1.length;
		int n2 = tmp2.length;
		int n = n1+n2+1;
		result = new String[n][];
		int i;
		for(i=0; i<n1;i++) {
			result[i] = tmp1[i];
		}
		for(i=0; i<n2;i++) {
			result[i+n1] = tmp2[i];
		}
		result[n1+n2] = list();
		return result;
	}
	
	
	
	public void setBootstrap(int bootstrap) {
		boot = bootstrap;
	}
	
	/**
	 * A leaf is keyed by its name and an internal node by its joined sorted leaf names; a repeated
	 * key replaces the earlier entry.
	 */
	public void putListOnTable(Hashtable<String,node_2> table) {
		if(branch1==null && branch2==null) {
			table.put(name, this);
		}
		else {
			if(branch1 != null) ((node_2)branch1).putListOnTable(table);
			if(branch2 != null) ((node_2)branch2).putListOnTable(table);
			table.put(ListToString(list()), this);
		}
	}
	
	public void showUnrootedTree() {
		System.out.println(unrootedTreeToString());
	}
	
	/**
	 * When branch1 is internal, its two children and branch2 become three groups at the top, and
	 * branch1's own length does not appear. A lone leaf gives just its name.
	 */
	public String unrootedTreeToString() {
		StringBuffer tmp = new StringBuffer();
		if (branch2 != null) {
			if (branch1.branch1 != null) {
				tmp.append('(');
				tmp.append(((node_2)branch2).treeToString());
				tmp.append(',');
				tmp.append(((node_2)((node_2)branch1).branch1).treeToString());
				tmp.append(',');
				tmp.append(((node_2)((node_2)branch1).branch2).treeToString());
				tmp.append(')');
				tmp.append(';');
			}
			else {
				tmp.append('(');
				tmp.append(((node_2)branch1).treeToString());
				tmp.append(',');
				tmp.append(((node_2)branch2).treeToString());
				tmp.append(')');			
				tmp.append(';');
			}
		}
		else tmp.append(name);
		return tmp.toString();
	}
	
	
	public String treeToString() {
		StringBuffer tmp = new StringBuffer();
		if (branch1==null || branch2==null) {
			tmp.append(name);
		}
		else {
			tmp.append('(');
			tmp.append(((node_2)branch1).treeToString());
			tmp.append(',');
			tmp.append(((node_2)branch2).treeToString());
			tmp.append(')');
		}
		tmp.append(':');
		tmp.append(Double.toString((Math.round(len*1000.)+0.0)/1000.));
		return tmp.toString();
	}
	
	/**
	 * Internal nodes write their rounded bootstrap after ')', so 87.6 is written as 88.
	 */
	public String boottreeToString() {
		StringBuffer tmp = new StringBuffer();
		if (branch1==null || branch2==null) {
			tmp.append(name);
		}
		else {
			tmp.append('(');
			tmp.append(((node_2)branch1).boottreeToString());
			tmp.append(',');
			tmp.append(((node_2)branch2).boottreeToString());
			tmp.append(')');
			tmp.append(Math.round(boot));
		}
		tmp.append(':');
		tmp.append(Double.toString((Math.round(len*1000.)+0.0)/1000.));
		return tmp.toString();
	}
	
	/**
	 * Same top layout as unrootedTreeToString, with bootstrap values.
	 */
	public String unrootedBootToString() {
		StringBuffer tmp = new StringBuffer();
		if (branch2 != null) {
			if (branch1.branch1 != null) {
				tmp.append('(');
				tmp.append(((node_2)branch2).boottreeToString());
				tmp.append(',');
				tmp.append(((node_2)((node_2)branch1).branch1).boottreeToString());
				tmp.append(',');
				tmp.append(((node_2)((node_2)branch1).branch2).boottreeToString());
				tmp.append(')');
				tmp.append(';');
			}
			else {
				tmp.append('(');
				tmp.append(((node_2)branch1).boottreeToString());
				tmp.append(',');
				tmp.append(((node_2)branch2).boottreeToString());
				tmp.append(')');			
				tmp.append(';');
			}
		}
		else tmp.append(name);
		return tmp.toString();
	}
	
	/**
	 * Brackets and names only, with no lengths or bootstrap values.
	 */
	public String topologyToString() {
		StringBuffer tmp = new StringBuffer();
		if (branch1==null || branch2==null) {
			tmp.append(name);
		}
		else {
			tmp.append('(');
			tmp.append(((node_2)branch1).topologyToString());
			tmp.append(',');
			tmp.append(((node_2)branch2).topologyToString());
			tmp.append(')');
		}
		return tmp.toString();
	}
	
}
