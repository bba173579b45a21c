/*
 * Turns the settings into a simulated model tree. The model name picks the mutagen, and the tree
 * name picks which CopyOfModelTree subclass builds the seq_node tree. Only that tree's root is
 * returned.
 */
package modelTree;

import node.seq_node;

import parameters.parameters_2;

import sequence.mutKimura2;
import sequence.mutPoisson;
import sequence.mutagen;

public class ModelTree{
	/**
	 * Builds the model tree named by params.tree with the mutagen named by params.model; a tree
	 * name it does not know gives K.
	 */
	public static seq_node newTree(parameters_2 params){
		mutagen mut;
		// Only the exact name Poisson gives mutPoisson; every other model name gives Kimura
		// two-parameter with params.tstv.
		if(params.model.equals("Poisson")) mut = new mutPoisson();
		else mut = new mutKimura2(params.tstv);
		double mu = params.mu;
		int len = params.len;
		CopyOfModelTree t;
		switch(params.tree){
			case "A2": t = new A2(mut, mu, len); break;
			case "C": t = new C(mut, mu, len); break;
			case "C3": t = new C3(mut, mu, len); break;
			case "G": t = new G(mut, mu, len); break;
			case "H2": t = new H2(mut, mu, len); break;
			case "H3": t = new H3(mut, mu, len); break;
			// Jx and Kx are the only trees that also take the free branch length params.d.
			case "Jx": t = new Jx(mut, mu, len, params.d); break;
			case "K3": t = new K3(mut, mu, len); break;
			case "K4": t = new K4(mut, mu, len); break;
			case "Ka": t = new Ka(mut, mu, len); break;
			case "Kb": t = new Kb(mut, mu, len); break;
			case "Kc": t = new Kc(mut, mu, len); break;
			case "Kx": t = new Kx(mut, mu, len, params.d); break;
			default: t = new K(mut, mu, len);
		}
		return t.root;
	}
}
