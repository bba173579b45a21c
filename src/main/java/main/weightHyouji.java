/*
 * For each mu from 0 in steps of 0.01 up to 1.0, runs a single simulation with no averaging. It
 * builds params.loci trees, sequences and distance matrices, picks a weight_2 through
 * chooseWeight(params), and prints mu, then p and k() for pair 0 and 1 of the first locus, then
 * element [0][0][1] of W(matArr) and element [0][1] of d(matArr).
 */
package main;

import distanceManager.mat;

import java.io.FileNotFoundException;
import java.io.IOException;

import modelTree.ModelTree;

import node.seq_node;

import parameters.parameters_2;

import weight.weight_2;

//	遺伝距離からweightとdを算出
public class weightHyouji {
	public static void main(String[] args) throws FileNotFoundException, IOException {
		parameters_2 params = new parameters_2(args);
		double step = 0.01;
		for (double mu = 0; mu <= 1.0; mu += step) {
			params.set_rate(mu);
			System.out.print(mu);
			seq_node[] org = new seq_node[params.loci];
			for(int i=0; i< params.loci; i++)org[i] = ModelTree.newTree(params);
			String[][] seq = new String[params.loci][];
			for(int i=0; i<params.loci; i++)seq[i] = seq_node.generateSequences(org[i]);
			mat[] matArr = new mat[params.loci];
			for(int i=0; i < params.loci; i++)matArr[i] = mat.distanceMatrix(params, seq[i]);
			weight_2 n = weight_2.chooseWeight(params);
			System.out.print("\t"); System.out.print(matArr[0].distance[0][1].p);
			System.out.print("\t"); System.out.print(matArr[0].distance[0][1].k());
			// W and d receive the matrices of every locus, not only the first.
			System.out.print("\t"); double[][][] w = n.W(matArr);
			System.out.print(w[0][0][1]);
			double[][] d = n.d(matArr);
			System.out.print("\t"); System.out.print(d[0][1]);
			System.out.println();
		}
	}
}
