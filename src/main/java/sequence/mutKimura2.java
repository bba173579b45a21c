/*
 * Kimura two-parameter nucleotide model with equal base frequencies over t,c,a,g. Given a branch
 * length, mutate weighs the current base, its transition partner and the transversions, then draws
 * one with disrand.
 */
package sequence;

public class mutKimura2 extends simple_mut{
	double rho;
	double a,b;
	public mutKimura2(double tstv){
		contents=new double[4];
		for(int i=0;i<4;i++)contents[i]=0.25;
		char[] tmp={'t','c','a','g'};
		rho=tstv;
		numnuc=tmp;
		// Splits the unit rate by the ts/tv ratio; for example, rho=2 gives a=2/3 and b=1/6.
		a=rho/(1+rho);
		b=0.5/(1+rho);
	}

	public char mutate(double T_v, char c0){
		int LEN=numnuc.length;

		int nucNo=0;
		while(nucNo<LEN && numnuc[nucNo]!=c0)nucNo++;
		
		double[] p=new double[LEN];

		//compute probabilities
		double P = 0.25 - 0.5*Math.exp(-2*(a+b)*T_v)
		+ 0.25*Math.exp(-4*b*T_v);
		
		double Q = 0.25 - 0.25*Math.exp(-4*b*T_v);
		
		// What is left after one transition and two transversions is the chance of no change.
		double same = 1 - P - 2*Q;
		
		// Every base is filled with Q first, and the later assignments overwrite the current base
		// and its transition partner, so the order of these three lines matters.
		for(int i=0;i<LEN;i++)p[i]=Q;
		p[nucNo]=same;
		p[transitionType(c0)]=P;
		int mut = disrand.value(p);
		return numnuc[mut];
	}

	/**
	 * The indices follow the order of numnuc, t,c,a,g, so each base maps to its partner within the
	 * same purine or pyrimidine pair.
	 */
	static int transitionType(char c0){
		//index of the transition partner in numnuc
		//return -1 if N or . 
		switch (c0){
		case 't':
		case 'T':
		case 'u':
		case 'U':
			return 1;
		case 'c':
		case 'C':
			return 0;
		case 'a':
		case 'A':
			return 3;
		case 'g':
		case 'G':
			return 2;
		default:
			return -1;
		}
	}


	static boolean isPu(char c){//Purine: true
		boolean result=false;
		switch (c){
		case 'a':
		case 'A':
		case 'g':
		case 'G':
			result = true;break;
		}
		return result;
	}

	static boolean isPy(char c){//Pyrimidine: true
		boolean result=false;
		switch (c){
		case 't':
		case 'T':
		case 'u':
		case 'U':
		case 'c':
		case 'C':result=true;break;
		}
		return result;
	}

	static boolean isTs(char c1,char c2){
		//transition: true
		if(c1==c2)return false;
		if(isPu(c1) && isPu(c2))return true;
		if(isPy(c1) && isPy(c2))return true;
		return false;
	}


	static boolean isTv(char c1,char c2){
		//transversion: true
		if(c1==c2)return false;
		if(isTs(c1,c2))return false;
		return true;
	}

	
	public boolean isDNA(){return true;}

}
