/*
 * Sweeps mu from 0 in steps of 0.01 up to 1.0. For each value it runs params.trial simulations;
 * each one builds params.loci trees, their sequences and their distance matrices, and samples p,
 * k(), Vk() and Vkinv() for pair 0 and 1 of the first locus only.
 */
package main;

import distanceManager.mat;

import java.io.FileNotFoundException;
import java.io.IOException;

import modelTree.ModelTree;

import node.seq_node;

import output.stas;

import parameters.parameters_2;

//	muの変化に伴う遺伝距離および分散
public class showVariance {
	public static void main(String[] args) throws FileNotFoundException, IOException {
		parameters_2 params = new parameters_2(args);
		for (double mu = 0; mu <= 1.0; mu += 0.01) {
			params.set_rate(mu);
			System.out.print(mu);
			stas pStas = new stas();
			stas kStas = new stas();
			stas VStas = new stas();
			stas VinvStas = new stas();
			stas VinvEstStas = new stas();
			// Each trial builds new trees and sequences, and every stas object takes exactly one
			// sample per trial from them.
			for(int trial = 0; trial < params.trial; trial++){
				seq_node[] org = new seq_node[params.loci];
				for(int i=0; i< params.loci; i++)org[i] = ModelTree.newTree(params);
				String[][] seq = new String[params.loci][];
				for(int i=0; i<params.loci; i++)seq[i] = seq_node.generateSequences(org[i]);
				mat[] matArr = new mat[params.loci];
				for(int i=0; i < params.loci; i++)matArr[i] = mat.distanceMatrix(params, seq[i]);
				pStas.sample(matArr[0].distance[0][1].p);
				kStas.sample(matArr[0].distance[0][1].k());
				VStas.sample(matArr[0].distance[0][1].Vk());
				// The reciprocal is averaged here so 1./VinvStas.mean() below is a harmonic mean;
				// when Vk is zero this sample becomes infinity.
				VinvStas.sample(1./matArr[0].distance[0][1].Vk());
				VinvEstStas.sample(matArr[0].distance[0][1].Vkinv());
			}
			// Each row has eight tab-separated fields: mu, the mean and variance of p, the mean
			// and variance of k, mean Vk, the harmonic mean of Vk, and the reciprocal of the mean
			// of Vkinv().
			System.out.print("\t");	System.out.print(pStas.mean());
			System.out.print("\t");	System.out.print(pStas.variance());
			System.out.print("\t");	System.out.print(kStas.mean());
			System.out.print("\t");	System.out.print(kStas.variance());
			System.out.print("\t");	System.out.print(VStas.mean());
			System.out.print("\t");	System.out.print(1./VinvStas.mean());
			System.out.print("\t");	System.out.print(1./VinvEstStas.mean());
			System.out.println();
		}
	}
}
