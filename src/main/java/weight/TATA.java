/*
 * Computes one weight per locus from its distance matrix and copies it into every cell of that
 * locus's size-by-size weight matrix.
 */
package weight;

import distance.dis;

import distanceManager.mat;

public class TATA extends weight_2{
    // Mean over all pairs with positive variance of k / sum of variances
    double wt_tata(mat m) throws ArithmeticException{
        int size=m.size();
        int count=0;
        double w=0, numerator=0, denominator=0;
        for(int i=0; i<size-1; i++){
            for(int j=i+1; j<size; j++){
                dis d= m.distance[i][j];
                if(d.Vk()>0){
                    numerator+=d.k();
                    denominator += d.Vk();
                    count++;
                }
            }
        }
        // With no pair of positive Vk, returning 0 avoids dividing by a zero count.
        if(count==0)
            return 0;
        // For k values 2 and 4 with Vk values 1 and 3, this gives 6/4/2 = 0.75.
        return (numerator/ denominator/ count);
    }
	@Override
	public double[][][] W(mat[] m) {
		int loci = m.length;
		// All loci are assumed to share the first matrix's size, and an empty array throws here.
		int size = m[0].size();
		double[][][] result = new double[loci][size][size];
		double[] W= new double[loci];
		for(int n=0; n<loci;n++){
			W[n]=wt_tata(m[n]);
        	for(int i=0; i<size; i++){
        		for(int j=i;j<size;j++){
        			result[n][i][j]=result[n][j][i]=W[n];
        		}
        	}
		}
        return result;
	}

	@Override
	public String name() {
		return "TT0";
	}
}
