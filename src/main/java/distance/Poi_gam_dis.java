/*
 * Replaces the Poisson series with the gamma-rate closed form k = alpha·((1-p)^(-1/alpha) - 1),
 * with alpha 0.65 by default, and gives its derivative to the inherited variance methods.
 */
package distance;

public class Poi_gam_dis extends Poi_dis{
	public double alpha;
	public Poi_gam_dis() {
		alpha = 0.65;
	}
	public Poi_gam_dis(double alpha_) {
		alpha = alpha_;
	}
	public String name(){
		return("PG");
	}
	public double dk()  throws ArithmeticException {
		if (!set) throw new ArithmeticException("Poisson: not set yet!");
		return(Math.pow(1.0 - p, -1/alpha - 1));
	}
	//-------------- differetial  funcion of p with respect to k -----------
	public double dp()  throws ArithmeticException{
		if (!set) throw new ArithmeticException("Poisson: not set yet!");
		return(-1.0 / this.dk());
	}	
	double unbiased(int P, int len)  throws ArithmeticException{
		// Nothing is cached, and p is overwritten from the counts; alpha=1, p=0.5 gives k=1.
		this.p = (double)P/(double)len;
		return(alpha*(Math.exp(Math.log(1-this.p) * (-1/alpha))-1));
	}
}
