/*
 * Mixes d1 and d2 of an already set Kim2_dis as d1 + w·d2, with the variance of that sum; w = 1
 * gives the Kimura k.
 */
package distance;

public class TT_K extends Kim2_dis{
	double w;
	Kim2_dis org;
	public TT_K(double w_, Kim2_dis org_) {
		w = w_;
		org = org_;

		this.set = true;
	}
	public double k() {
		return(org.d1 + w*org.d2);
	}
	public double Vk() throws ArithmeticException {
		return(org.Vd1() + w*w*org.Vd2()+2*w*org.covd1d2());
	}
	public String name(){
		return("TT");
	}
}
