/*
 * Gamma-rate distance whose saturation level is c = 0.95 instead of 1: k =
 * alpha·c·((1-p/c)^(-1/alpha) - 1), and dk is its derivative in p.
 */
package distance;

public class Poi_gam_dis_95 extends Poi_gam_dis{
	/**
	 * This alpha hides Poi_gam_dis.alpha, and the methods here read this one.
	 */
	public double alpha;
	public Poi_gam_dis_95() {
		alpha = 0.65;
	}
	public Poi_gam_dis_95(double alpha_) {
		alpha = alpha_;
	}
	public String name(){
		return("PG95");
	}
	double unbiased(int i, int len)  throws ArithmeticException{
		
		this.p = (double)i/(double)len;
		double N = 20.0;
		double c = (N-1.0)/N;
		return(alpha*c*(Math.exp(Math.log(1-this.p/c) * (-1/alpha))-1));
	}
	public double dk()  throws ArithmeticException {
		if (!set) throw new ArithmeticException("Poisson: not set yet!");
		// Derivative of unbiased with its c=0.95 and this alpha.
		return(Math.pow(1.0 - p/0.95, -1/alpha - 1));
	}
}
