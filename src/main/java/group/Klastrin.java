/*
 * Reads a FASTA file and, for each of 100 bootstrap replicates, builds a tree and prints the
 * member names of each group that find_group reports, one group per line. NJtree turns gap-deleted
 * sequences into a mat_PO matrix. onelocus pools that matrix through unweighted, joins it with
 * make_tree.nj and roots it at leaf 0, after which leaf indices are replaced by taxon names.
 */
package group;

import distanceManager.mat;
import distanceManager.mat_PO;

import io.SequenceLoad;
import io.fastaFormat;

import java.io.FileNotFoundException;
import java.io.IOException;

import nj.make_tree;

import node.node_2;

import weight.unweighted;

public class Klastrin{

	public static node_2 onelocus(mat one){

		  unweighted method =new unweighted();

		  mat[] mat1=new mat[1];
		  mat1[0]=one;

		  double[][] pooled =method.d(mat1);

		  node_2  result=make_tree.nj(pooled);
		  result=result.setRoot(0) ;

		  return   result;
		  }


   public static void main(String[] args) throws FileNotFoundException, ClassNotFoundException, IllegalAccessException, InstantiationException, IOException{

	 String[][]  data =fastaFormat.input(args[0]);

	 String[][]  bootStrapSeq = new String[2][];
	 bootStrapSeq[0]=data[0];
	 //[Taxa No.]text data

	 String[] seqData = data[1];


	 int bootStrapNumber =100;


	 for(int n=0;n<bootStrapNumber;n++){
		 
	 		//reset bootStrap_seqData
	 		bootStrapSeq[1]  =SequenceLoad.bootStrap(seqData);

	 		node_2  tree= NJtree( bootStrapSeq );

	 		node_2 getTree=tree.find(0);

	 		// Roots at the parent of taxon 0, then keeps branch2 with its length set to zero
	 		// before grouping.
	 		node_2  tmp=((node_2 )getTree.parent).setRoot(0);
	 		tree=(node_2 )tmp.branch2;
	 		tree.len=0;

	 		node_2 [] group1=tree.find_group();
	 		for(int i=0; i<group1.length;i++){
	 			node_2  []list=group1[i].all_list();

	 			for(int j=0;j<list.length;j++){
	 				System.out.print(list[j].name);
	 				System.out.print(",");
	 			}
	 		System.out.println();
	 		}

	 	}

   }

   public static node_2  NJtree(  String[][]   data ){

	   mat mat1=new mat_PO( );
	   mat1.set_seq( fastaFormat.gapdel(data[1]) );

	   node_2  tree= onelocus(mat1);

	   for(int i=0;i<data[0].length;i++ ){
	   	// Leaf i gets the i-th name, so names and sequences must share one order.
	   	tree.find(i).setName(data[0][i]);
	   }

return tree;
}


}
