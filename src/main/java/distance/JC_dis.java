package distance;

public class JC_dis extends Poi_dis{
	public static final double C = 0.75;
	public static double [][] UB2;// its own cache: the Poisson estimates in dis.UB2 differ
	public String name(){
		return("JC");
	}
	//---------------------unbiased P -> k  estimator-------------------
	double unbiased(int P, int len) {
		// Grows the static cache so that [len][P] exists; unfilled cells hold -1.
		UB2 = TableMan.init_2D(len,P,UB2);
		// Negative means not yet computed, since valid estimates are never negative.
		if(UB2[len][P] < 0) {
			double sum = 0.0;
			for(int i=1;i<=P;i++) {
				// Uses this.len rather than the len argument, so the two must agree.
				double tmp = fact.lnP(P,i) - (Math.log(i) + (double)(i-1)*Math.log(C) + fact.lnP(this.len,i));
				sum += Math.exp(tmp);
			}
			// On overflow or NaN, falls back to the closed form -C*ln(1-p/C).
			if(Double.isNaN(sum) || Double.isInfinite(sum))  {System.err.println("out of range");
				double p = (double)P / (double)len;
				sum = -C*Math.log((1-p/C));
			}
			UB2[len][P] = sum;
		}
		return(UB2[len][P]);
	}//End unbiased
	//---------------- differetial function of k with respect to p ---------
	public double dk()  {
		if (!set) throw new ArithmeticException("JC: not set yet!");
		// Undefined when p equals C = 0.75.
		return(C / (C-p));
	}
	//-------------- differetial  funcion of p with respect to k -----------
	public double dp()  {
		if (!set) throw new ArithmeticException("JC: not set yet!");
		return((p - C) / C);
	}
	public double Vp() throws ArithmeticException {
		if (!set) throw new ArithmeticException("not set yet!");
		return(p*(1.0-p) / (double)len);
	}
}
