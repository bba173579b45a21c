/*
 * Builds two four-leaf trees with node_2, pairing leaves 0-1 and 2-3 in the first tree and 0-3 and
 * 1-2 in the second, passing 0.1 to every node. It then prints both trees and the result of
 * node_2.RzhetskyNei92AssumingRootAs0 on the pair.
 */
package miveVex;

import node.node_2;

public class Test {

    public static void main(String args[]){
    	String sp[][] = new String[2][];
    	String tmp1[] = {"A","B","C","D"};sp[0]=tmp1;
    	String tmp2[] = {"A","1","D","C"};sp[1]=tmp1;


		node_2 t[] = new node_2[2];
		for(int k=0;k<2;k++){
			int n = sp[k].length;
			node_2 []leaves = new node_2[n];
			for(int i=0;i<n;i++){leaves[i] = new node_2(i,sp[k][i],0.1);}
			if(k==0){
				node_2 nodeAB = new node_2(0.1,leaves[0],leaves[1]);
				node_2 nodeCD = new node_2(0.1,leaves[2],leaves[3]);	
				node_2 node_nodeABCD = new node_2(0.1,nodeAB,nodeCD);
				t[k] = node_nodeABCD;
			}
			else{
				node_2 nodeAD = new node_2(0.1,leaves[0],leaves[3]);
				node_2 nodeBC = new node_2(0.1,leaves[1],leaves[2]);
				node_2 node_nodeADBC = new node_2(0.1,nodeAD,nodeBC);
				t[k] = node_nodeADBC;
			}
		}
		
		t[0].show2();System.out.println();
		t[1].show2();System.out.println();
		
		System.out.println(node_2.RzhetskyNei92AssumingRootAs0(t[0],t[1]));
    }
}
