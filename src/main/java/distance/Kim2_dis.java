/*
 * Computes the Kimura two-parameter distance k = d1 + d2 for two aligned sequences from the
 * transition share P and the transversion share Q. Here d1 = -ln(1-2P-Q)/2 and d2 = -ln(1-2Q)/4,
 * or their small-sample series forms. set_seq counts both kinds of mismatch and hands them to
 * set_PQ4. set_PQ4 fills d1, d2, S = d1 - d2, T = d2 and the partial derivatives that the
 * delta-method variance methods read. Series results go into static tables shared by every
 * instance, where -1 marks a cell not yet computed.
 */
package distance;

public class Kim2_dis extends JC_dis {
	public double P,Q;
	public double	S,T;
	public double d1,d2;
	double	SP,SQ,TQ;
	double	d1P,d1Q,d2Q;
	
	public static final double C = 0.75;
	public static final int limit= 100;
	public static double [][] UBS;
	public static double [] UBT;
	public static double [][][] UBS2;
	public static double [][] UBT2;

	//--------------- set Bias P,Q,and K and S,T -------------------
	void set_PQ3(int ks, int kv, int len) {
		P=(double)ks/(double)this.len;
		Q=(double)kv/(double)this.len;
		d1 = unbiased_S2(ks,kv,len);d2 = unbiased_T2(kv,len);
		d1P = 1/(1-2*P-Q); d1Q = 0.5/(1-2*P-Q);
		d2Q = 0.5/(1-2*Q);
		S=d1-d2;T=d2;
		SP = 1/(1-2*P-Q);SQ = (0.5/(1-2*P-Q) - 0.5/(1-2*Q));TQ = (0.5/(1-2*Q));
		k = S+2*T;	
		p=(double)(kv+ks)/(double)this.len;
		set = true;
	}
	void set_PQ4(int ks, int kv, int len) {
		P=(double)ks/(double)len;
		Q=(double)kv/(double)len;
		
		// short sequences use the unbiased estimators, longer ones the biased closed form
		if(len <= limit) {d1 = unbiased_S2(ks,kv,len);d2 = unbiased_T2(kv,len);}
		else {d1 = biased_S2(ks,kv,len);d2 = biased_T2(kv,len);}
		// d1P and d1Q are the partial derivatives of -ln(1-2P-Q)/2 in P and Q, and d2Q is that of
		// -ln(1-2Q)/4 in Q; they become Infinity when 1-2P-Q or 1-2Q is 0.
		d1P = 1/(1-2*P-Q); d1Q = 0.5/(1-2*P-Q);
		d2Q = 0.5/(1-2*Q);
		S=d1-d2;T=d2;
		// SP, SQ and TQ are the same partials taken for S = d1 - d2 and T = d2, so SP equals d1P.
		SP = 1/(1-2*P-Q);SQ = (0.5/(1-2*P-Q) - 0.5/(1-2*Q));TQ = (0.5/(1-2*Q));
		k = S+2*T;	
		// p is the share of all mismatches, as in the Poisson parent.
		p=(double)(kv+ks)/(double)len;
		set = true;
	}
	//---------------- set T2
	double unbiased_T2(int kv,int len) {
		UBT2 = TableMan.init_2D(len,kv,UBT2);
		if(UBT2[len][kv] < 0) {
			double sum = 0.0;
			// Sums 2^(j-2)·P(kv,j)/(P(len,j)·j), where P is the falling factorial; kv=1, len=10
			// gives 0.05, close to the closed form -ln(0.8)/4 ≈ 0.056.
			for(int j=1;j<=kv;j++) {
				sum += Math.exp((j-2)*Math.log(2.0) + fact.lnP(kv,j) - fact.lnP(len,j))/j;
			}
			// When the series overflows to NaN or infinity, the closed form is stored instead.
			if(!Double.isNaN(sum) && !Double.isInfinite(sum)) UBT2[len][kv] = sum;
			else {System.err.println("out of range:T");
				double q = (double)kv / (double)this.len;
				UBT2[len][kv] = -Math.log(1-2*q)/4.0;
				
			}
		}
		return(UBT2[len][kv]);
	}
	double biased_T2(int kv, int len) {
		UBT2 = TableMan.init_2D(len,kv,UBT2);
		// The closed form goes into the same cells the series uses, so whichever branch fills a
		// cell first decides its cached value.
		if(UBT2[len][kv] < 0) {
			double q = (double)kv / (double)this.len;
			UBT2[len][kv] = -Math.log(1-2*q)/4.0;
				
		}
		return(UBT2[len][kv]);
	}
	//---------------- set S2
	double unbiased_S2(int ks,int kv,int len) {
		UBS2 = TableMan.init_3D(len, kv, ks,UBS2);
		if(UBS2[len][kv][ks] < 0) {
			double sum0 = 0.0;int k0 = ks+kv;
			// Splits i mismatches into j transitions and i-j transversions, bounded by ks and kv;
			// ks=1, kv=0, len=10 leaves one term, 0.1, close to -ln(0.8)/2 ≈ 0.112.
			for(int i=1;i<=k0;i++){
				int jmin = i - kv;if(jmin < 0) jmin = 0;
				int jmax = i;if(jmax > ks ) jmax = ks;
				double sum1 = 0.0;
				for(int j=jmin;j<=jmax;j++) {
					sum1 += Math.exp(fact.lnC(i,j) + (j-1)*Math.log(2.0) +  fact.lnP(ks,j)+fact.lnP(kv,i-j));
				}
				sum1 /= (double)i;
				sum1 /= Math.exp(fact.lnP(len,i));
				
				sum0 += sum1;
			}
			if(!Double.isNaN(sum0) && !Double.isInfinite(sum0)) UBS2[len][kv][ks] = sum0;
			else{
				double p = (double)ks / (double)this.len;
				double q = (double)kv / (double)this.len;
				UBS2[len][kv][ks] = -Math.log(1-2*p-q) / 2.0;
			}
		}
		return(UBS2[len][kv][ks]);
	}
	double biased_S2(int ks,int kv,int len) {
		UBS2 = TableMan.init_3D(len, kv, ks,UBS2);
		if(UBS2[len][kv][ks] < 0) {
			double p = (double)ks / (double)this.len;
			double q = (double)kv / (double)this.len;
			UBS2[len][kv][ks] = -Math.log(1-2*p-q) / 2.0;
		}
		return(UBS2[len][kv][ks]);
	}

	public void set_seq(String st1, String st2) throws ArithmeticException{
		// set is raised even on early return, and a pair that is not comparable does not exist.
		set = true;
		if(!this.isComparable(st1,st2)) {this.existence = false;return;}
		int len = st1.length();
		int ts = 0;int tv = 0;
		if(st2.length() < len) len = st2.length();
		if(len <= 0) return;
		this.set_len(len);
		for(int i=0;i<len;i++) {
				char c1,c2;
				c1=st1.charAt(i);
				c2=st2.charAt(i);
				// Any mismatch that is not two purines or two pyrimidines counts as a
				// transversion, including pairs with characters such as N or -.
				if(c1!=c2) {
					if(isTs(c1,c2)) ts++;
					else tv++;
				}
		}
		set_PQ4(ts,tv,len);
		this.existence = true;
		
	}

	boolean isTs(char a, char b) {
		if(isPurine(a) && isPurine(b)) return(true);
		if(isPyrimidine(a) && isPyrimidine(b)) return(true);
		return(false);
	}
	boolean isTv(char a, char b) {
		if(isPurine(a) && isPyrimidine(b)) return(true);
		if(isPyrimidine(a) && isPurine(b)) return(true);
		return(false);
	}
	boolean isPurine(char s) {
		switch(s) {
			 case  'A':
			 case  'G':
			 case  'a':
			 case  'g':
				return true;
			 default: return false;
		 }
	}
	boolean isPyrimidine(char s) {
		switch(s){
			case  'C':
			case  'c':
			case  'U':
			case  'u':
			case  'T':
			case  't':
    			return true;
    		default:	return false;
   		}
	}
	/**
	 * VP, VQ and covPQ are the multinomial variances and covariance of the shares over len sites;
	 * P=0.1 with len=10 gives VP=0.009.
	 */
	double VP() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(P*(1-P) / (double) (this.len));
	}
	double VQ() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(Q*(1-Q) / (double) (this.len));
	}
	double covPQ() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(-P*Q / (double) (this.len));
	}
	/**
	 * Delta-method variance of S from the partials SP and SQ set in set_PQ4; VT and covST follow
	 * the same pattern with TQ.
	 */
	double VS() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(VP()*SP*SP + VQ()*SQ*SQ + 2*(covPQ()*SQ*SP));
	}
	double VT() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(VQ()*TQ*TQ);
	}
	double covST() {
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(covPQ()*SP*TQ + VQ()*SQ*TQ);
	}
	public double Vd1(){
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(VP()*d1P*d1P + VQ()*d1Q*d1Q + 2*(covPQ()*d1P*d1Q));
	}
	public double Vd2(){
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(VQ()*d2Q*d2Q);
	}
	public double covd1d2(){
		if (!set) throw new ArithmeticException("Kimura2: not set yet!");
		return(covPQ()*d1P*d2Q + VQ()*d1Q*d2Q);
	}
	/**
	 * Reads S and T directly, so unlike dis.k it does not return NaN for a pair that does not
	 * exist.
	 */
	public double k() throws ArithmeticException {
		return(S+2*T);
	}
	public double dk() {
		return(0.5/(1-2*P-Q) + 0.5/(1-2*Q));
	}
	/**
	 * Variance of S+2T, expanded as VS + 4·VT + 4·covST.
	 */
	public double Vk() throws ArithmeticException {
		return(VS()+4*VT()+4*covST());
		
	}
	public double Vkinv() throws ArithmeticException {
		// -1 stands for a variance that is zero or negative.
		if(Vk()>0.0) return(1/Vk());
		else return(-1.0);
	}
	public String name(){
		return("K2");
	}
}
