/*
 * Draws gamma variates with shape alpha, divided by alpha so that their mean is 1, from two ran1
 * streams. Shape at most 1 uses the rejection loop in below1, and larger shape uses the
 * Cauchy-proposal rejection in above1. An infinite alpha gives the constant 1.
 */
package sequence;

public class gamrand {
	ran1 random1 = new ran1();
	ran1 random2 = new ran1();
	double alpha;
	double e;

	public gamrand(double alpha0){
		random1.randomize();
		random2.randomize();
		alpha=alpha0;
		e=Math.E;
	}

	double below1(){

		double b=(e+alpha)/e;
		double u1;
		double p;
		double x;
		double u2;
		while(true){
			u1=random1.value();
			p=b*u1;
			if(p<=1){
				x=Math.exp(Math.log(p)/alpha);
				u2=random2.value();
				if(u2<=Math.exp(-1.0*x))return x/alpha;
			}else{
				x=-1.0*Math.log((b-p)/alpha);
				u2=random2.value();
				if(u2<=Math.exp((alpha-1)*Math.log(x)))return x/alpha;
			}
		}
	}
	double above1(){
		double t,x;
		double b=alpha-1;
		double A=alpha+b;
		double u1;
		double u2;
		double s=Math.sqrt(A);
		while(true){
			u1=random1.value();
			t=s*Math.tan(Math.PI*(u1-0.5));
			x=b+t;
			// Gamma values cannot be negative, so such proposals are redrawn.
			if(x<0)continue;
			u2=random2.value();
			if(u2<= Math.exp(b*Math.log(x/b)-t+Math.log(1+(t*t)/A))){
				return x/alpha;				
			}
		}
	} 
	public double value(){
		if(Double.isInfinite(alpha)){
			return 1.0;
		}else if(alpha<=1.0){
			return below1();
		}else if(alpha>1.0){
			return above1();
		}
		return 1.0;
	}

}
