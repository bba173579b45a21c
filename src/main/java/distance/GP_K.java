/*
 * Merges the S and T parts of a wrapped Kim2_dis into one minimum-variance estimate. T is scaled
 * by rho2 and its variance by rho2 squared, and the weights use the covariance between S and T.
 * The wrapped org must already be set, or its variance methods throw ArithmeticException.
 */
package distance;

public class GP_K extends Kim2_dis{
	public double T2;
	double rho2;
	
	double vs,vt,cv;
	Kim2_dis org;
	public GP_K(double rho2_, Kim2_dis org_) {
		rho2 = rho2_;
		org = org_;

		this.set = true;
	}

	double covST2() {
		if (!set) throw new ArithmeticException("GP: not set yet!");
		return(rho2 * org.covST());
	}
	double VT2() {
		if (!set) throw new ArithmeticException("GP: not set yet!");
		return((rho2*rho2) * org.VT());
	}
	double S2() {
		return(org.S);
	}
	double T2() {
		return(rho2 * org.T);
	}
	double VS2() {
		if (!set) throw new ArithmeticException("GP: not set yet!");
		return(org.VS());
	}
	
	public double k() throws ArithmeticException {
		vs = this.VS2();vt = this.VT2();cv = this.covST2();
		if(this.T2() == 0) return(S2());
		if(S2() == 0) return(this.T2());
		if(vs -2*cv + vt == 0) return(0.0);
		// With vs = vt = 1 and cv = 0 this gives (S2+T2)/2, and Vk gives 1/2.
		return((((vt-cv)*S2() + (vs-cv)*this.T2())/(vs - 2*cv + vt)));

	}
	public double Vk() throws ArithmeticException {
		vs = this.VS2();vt = this.VT2();cv = this.covST2();
		if(this.T2() == 0) return(this.VS2());
		if(S2() == 0) return(this.VT2());
		if(vs -2*cv + vt == 0) return(0.0);
		return(((vs*vt-cv*cv)/(vs - 2*cv + vt)));
	}
	public String name(){
		return("GP");
	}

}
