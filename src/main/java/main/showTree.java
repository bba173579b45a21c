/*
 * Builds params.loci trees with ModelTree.newTree, re-roots the first one with setRoot(0), prints
 * it through show3, and ends the output with a semicolon.
 */
package main;

import java.io.FileNotFoundException;
import java.io.IOException;

import modelTree.ModelTree;

import node.node_2;
import node.seq_node;

import parameters.parameters_2;

//	木構造を生成し、表示
public class showTree {
	public static void main(String[] args) throws FileNotFoundException, IOException {
		parameters_2 params = new parameters_2(args);
		seq_node[] org = new seq_node[params.loci];
		for(int i = 0; i< params.loci; i++)org[i]=ModelTree.newTree(params);
		node_2 tmp = org[0].setRoot(0);
		tmp.show3();
		System.out.println(";");
	}
}
