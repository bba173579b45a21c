package weight;

import distanceManager.mat;

import parameters.parameters_2;

/**
 * The weighting of several loci; this base gives every locus the weight 1/loci.
 */
public abstract class weight_2{

	//weight of each locus n for each pair [n][i][j]
	public double[][][] W(mat[] m) {
		int loci = m.length;
		// Every locus must have as many taxa as the first.
		int size = m[0].size();
		double[][][] result = new double[loci][size][size];
		for(int n=0; n<loci; n++){
			for(int i=0; i<size; i++){
				for(int j=0; j<size; j++){
					// Example: with 3 loci each pair gets 1/3 from each locus, and a pair's
					// weights sum to 1.
					result[n][i][j] = 1.0/loci;
				}
			}
		}
		return result;
	}

	//combined distance: the weighted sum of the loci's k
	public double[][] d(mat[] m) {
		double[][][] w = W(m);
		int size = m[0].size();
		double[][] result = new double[size][size];
		for(int n=0; n<m.length; n++){
			double[][] k = m[n].k_mat();
			for(int i=0; i<size; i++){
				for(int j=0; j<size; j++){
					// Example: k values 0.1 and 0.2111 with weights 1/2 each give 0.15556.
					result[i][j] += w[n][i][j]*k[i][j];
				}
			}
		}
		return result;
	}

	public abstract String name();

	//the scheme whose name() is params.weight; unweighted for any other name
	public static weight_2 chooseWeight(parameters_2 params) {
		// New instances on each call; the first one is the fallback.
		weight_2[] all = {new unweighted(), new TATA(), new leastSquare()};
		for(int i=0; i<all.length; i++){
			// The match to name() is exact and case-sensitive.
			if(all[i].name().equals(params.weight)) return all[i];
		}
		return all[0];
	}
}
