/*
 * Gives (d1 + w·d2)/w as d1/w + d2 from an already set Kim2_dis, with the variance of that
 * quotient; w must be nonzero.
 */
package distance;

public class TT_inv extends Kim2_dis{
	double w;
	Kim2_dis org;
	public TT_inv(double w_, Kim2_dis org_) {
		w = w_;
		org = org_;
		this.set = true;
	}
	public double k() {
		return(org.d1/w + org.d2);
	}
	public double Vk() throws ArithmeticException {
		return(org.Vd1()/w/w + org.Vd2()+2* org.covd1d2()/w);
	}
	public String name(){
		return("TTmin");
	}
}
