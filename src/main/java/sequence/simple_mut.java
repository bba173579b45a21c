/*
 * Base model with a one-letter '-' alphabet; subclasses replace contents and numnuc with their
 * frequencies and characters.
 */
package sequence;

class simple_mut implements mutagen{
	disrand dis = new disrand();
	double[] contents;
	char[] numnuc;
	double[] unbiased;
	int len;

	public simple_mut(){
		contents=new double[1]; contents[0]=1; 
		numnuc=new char[1]; numnuc[0]='-';
		len=0;
	}

	/**
	 * Keeps c0 with probability exp(-T_v), otherwise draws from the frequencies, which may give c0
	 * again.
	 */
	public char mutate(double T_v, char c0){
		double[] p=new double[2];
		double tmp= Math.exp(-T_v);
		p[0]=tmp;p[1]=1.0-tmp;
		int mut = disrand.value(p);
		if(mut==0) return (c0) ;
		else{
			return(newchar());
		}

	}
	
	public char newchar(){
		return numnuc[disrand.value(contents)];
	}

	public void setLen(int len0){
		len=len0;
	}

		public boolean isDNA(){return false;}

}
