package distance;

public abstract class dis{
	public String name(){
		return("ab");
	}

	public double p 	= 0.0;
	public double k 	= 0.0;
	public int len 		= 1;
	public boolean set  = false;//dis has set parameter or not.
	public boolean existence = false;//Is this sequence sane or not in the viewpoint of phylogenetic analysis.
	public static double [] UB;
	/**
	 * Static and shared by every subclass that does not hide it.
	 */
	public static double [][] UB2;// cache of unbiased estimates indexed by [len][P]
	public double [] unbiased;
	
	//---------------error----------------
	public double k()  throws ArithmeticException{
		// Returns NaN for pairs that were rejected as not comparable.
		if(!existence) {return(Double.NaN);}
		return(k);
	}
	public double p() throws ArithmeticException{
		if(!existence) {return(Double.NaN);}
		return(p);
	}
	public abstract double dk() ;
	public abstract double dp() ;
	public abstract double Vk();
	public abstract double Vkinv();
	public abstract void set_seq(String str1, String str2) throws ArithmeticException;
	public int len() {
		return(this.len);
	}
	void set_len(int l) throws ArithmeticException{
		this.len = l;
		this.set = true;
	}
	public boolean exist() {
		return(this.existence);
	}
	public abstract double Vp() throws ArithmeticException;
	
	/**
	 * True only when both strings are non-empty and of equal length.
	 */
	public boolean isComparable(String st1,String st2)  {
		if(st1.length() > 0 && st2.length() > 0) {
			 if(st1.length() == st2.length()) return(true); 
			 else return(false); 
		}
		else return(false);		

	}
}
