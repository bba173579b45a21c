/*
 * Weights each locus, per pair of taxa, by its Vkinv divided by the sum of Vkinv over all loci.
 */
package weight;

import distanceManager.mat;

public class leastSquare extends weight_2{
	@Override
	public double[][][] W(mat[] m) {
		int loci=m.length;
		int size=m[0].size();
		double[][][] result = new double[loci][size][size];
		double totalV;
        for(int i=0;i<size-1;i++){
            // Starting j at i also weights diagonal cells, and the mirror assignment fills the
            // lower triangle.
            for(int j=i;j<size;j++){
            	// Each locus is weighted by its inverse variance, normalised over all loci
            	totalV=0;
                for(int n=0;n<loci;n++)
                	totalV+=m[n].distance[i][j].Vkinv();
                for(int n=0;n<loci;n++){
	                // For Vkinv values 1 and 3, the weights are 0.25 and 0.75, while a zero total
	                // yields zeros.
	                if(totalV!=0)
	                	result[n][i][j]=result[n][j][i]=m[n].distance[i][j].Vkinv()/ totalV;
	                else
	                	result[n][j][i]=result[n][i][j]=0;
                }   
            }
        }
        
		return result;
	}

	@Override
	public String name() {
		return "LeastSquare";
	}

}
