/*
 * Sweeps mu from 0 in steps of 0.01 up to 1.0. For each value it averages params.trial
 * simulations; each one builds trees, their sequences and their distance matrices, then samples p,
 * k() and dk() for pair 0 and 1 of the first locus. Each output row holds mu, mean p, mean k, a
 * difference quotient against the previous row, and mean dk, separated by tabs.
 */
package main;

import distanceManager.mat;

import java.io.FileNotFoundException;
import java.io.IOException;

import modelTree.ModelTree;

import node.seq_node;

import output.stas;

import parameters.parameters_2;

//生成系列における各ノードのmuを変化させたときの遺伝距離を表示
public class showDifferentiate {
	public static void main(String[] args) throws FileNotFoundException, IOException {
		//	パラメータの読み込み
		parameters_2 params = new parameters_2(args);
		double step = 0.01;
		// Both start at zero, so the first row's quotient is mean k divided by mean p.
		double old_p = 0, old_k = 0;

		//	muを0から1までstep刻みで変化させる
		for (double mu = 0; mu <= 1.0; mu += step) {
			//	パラメータにmuを設定
			params.set_rate(mu);
			System.out.print(mu);
			//	各系列毎に塩基配列を生成し、さらにmatとdistanceを生成する
			//	ただし、遺伝距離を測るペアは先頭の2つとする
			stas pStas = new stas();
			stas kStas = new stas();
			stas kPrimeStas = new stas();
			stas p_kStas = new stas();
			stas k_kPrimeStas = new stas();
			stas dk = new stas();
			//	各muにおいてtrial回計測したデータをもとに平均を算出する
			for(int trial = 0; trial < params.trial; trial++){
				//	作成する系列分の樹形をnewTree
				seq_node[] org = new seq_node[params.loci];
				for(int i=0; i< params.loci; i++)org[i] = ModelTree.newTree(params);

				//	作成する系列分の塩基配列をgenerateSequencesで生成
				String[][] seq = new String[params.loci][];
				for(int i=0; i<params.loci; i++)seq[i] = seq_node.generateSequences(org[i]);

				//	塩基配列から遺伝距離行列を生成
				mat[] matArr = new mat[params.loci];
				for(int i=0; i < params.loci; i++)matArr[i] = mat.distanceMatrix(params, seq[i]);

				//	先頭の系列における先頭ペアのp, k, dkを記録する
				pStas.sample(matArr[0].distance[0][1].p);
				kStas.sample(matArr[0].distance[0][1].k());
				dk.sample(matArr[0].distance[0][1].dk());
			}
			System.out.print("\t"); System.out.print(pStas.mean());
			System.out.print("\t"); System.out.print(kStas.mean());
			// For example, moving from p 0.10, k 0.11 to p 0.12, k 0.135 prints 0.025/0.02 = 1.25;
			// if mean p is unchanged, the double division gives infinity or NaN.
			System.out.print("\t"); System.out.print(((kStas.mean()-old_k)/(pStas.mean()-old_p)));
			old_k = kStas.mean(); old_p = pStas.mean();
			System.out.print("\t"); System.out.print(dk.mean());
			System.out.println();
		}
	}
}
