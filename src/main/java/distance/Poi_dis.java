/*
 * Computes the Poisson-corrected distance k from the mismatch share p of two equal-length
 * sequences. It uses the small-sample series in unbiased, or the closed form -ln(1-p) when the
 * series overflows. set_seq counts mismatches and calls set_p; Vk and Vkinv then give the
 * delta-method variance and an inverse variance.
 */
package distance;

public class Poi_dis extends dis{
	public String name(){
		return("Po");
	}
	//---------------- differetial function of k with respect to p ---------
	public double dk() throws ArithmeticException {
		if (!set) throw new ArithmeticException("Poisson: not set yet!");
		return(1.0 / (1.0 - p));
	}
	//-------------- differetial  funcion of p with respect to k -----------
	public double dp() throws ArithmeticException {
		if (!set) throw new ArithmeticException("Poisson: not set yet!");
		return(p -1.0);
	}
	//---------------------unbiased P -> k  estimator-------------------
	void set_p(int P,int len) {
		p = (double)P / (double) (len);
		set = true;
		// unbiased reads this.len, so set_seq stores the length before calling here.
		k = this.unbiased(P,len);
	}
	double unbiased(int P, int len)  throws ArithmeticException {
		UB2 = TableMan.init_2D(len,P,UB2);
		if(UB2[len][P] < 0) {
			double sum = 0.0;
			for(int i=1;i<=P;i++) {
				// Term i is P(P,i)/(i·P(len,i)), where P is the falling factorial; P=1, len=10
				// gives 0.1, close to -ln(0.9) ≈ 0.105.
				double tmp = fact.lnP(P,i) - (Math.log(i) + fact.lnP(this.len,i));
				sum += Math.exp(tmp);
			}
			if(Double.isNaN(sum) || Double.isInfinite(sum))  {System.err.println("out of range");
				double p = (double)P / (double)len;
				sum = -Math.log(1-p);
			}
			UB2[len][P] = sum;
		}
		return(UB2[len][P]);
	}//End unbiased
	double Vpinv() throws ArithmeticException {
		double K = this.p*this.len;
		if (!set) throw new ArithmeticException("not set yet!");
		// K is the mismatch count; K=2, len=10 gives (1/3+1/9)·100 ≈ 44.4.
		double E1 = 1.0/(K+1);
		double E2 = 1.0/(len-K+1);
		return((E1+E2) * len * len);
	}
	public double Vp() throws ArithmeticException {
		if (!set) throw new ArithmeticException("not set yet!");
		return(p*(1.0-p) / (double)len);
	}
	public double Vk() throws ArithmeticException {
		if (!set) throw new ArithmeticException("not set yet!");
		return(this.Vp()*this.dk()*this.dk());
	}
	public double Vkinv() throws ArithmeticException {
		if (!set) throw new ArithmeticException("not set yet!");
		// dp squared equals 1/dk squared, so this mirrors Vk with the inverse quantities.
		return(this.Vpinv()*this.dp()*this.dp());
	}

	public void set_seq(String st1, String st2) throws ArithmeticException{
		int l=st1.length();
		// Sequences of length 0 or 1 leave set true but existence false, so the inherited k() and
		// p() return NaN.
		if(l<=1) {
			set = true;this.existence = false;
			return;
		}
		if(!this.isComparable(st1,st2)) {set = true;this.existence = false;return;}
		int ks = 0;
		if(st2.length() < l) l=st2.length();
		this.len = l;
		for(int i=0;i<len;i++) if(st1.charAt(i)!=st2.charAt(i)) ks++;
		set_p(ks,len);
		set = true;
		this.existence = true;
	}
}
