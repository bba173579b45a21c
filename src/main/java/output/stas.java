/*
 * Keeps a running count, sum and sum of squares, from which it gives the mean, the n/(n-1) sample
 * variance, SD and CV; NaN and infinite samples are dropped.
 */
package output;

public class stas {
	int count=0;
	double sum1;
	double sum2=0;
	
	public void clear(){
		count=0;
		sum2=0;
		sum1=0;
	}
	
	
	public stas(){sum1=0;}
	public void sample(double datum){
		if(Double.isNaN(datum)||Double.isInfinite(datum))return; 
		count++;sum1+=datum; sum2+=(datum*datum);
	}
	
	/**
	 * Counts a sample without adding to the sums, which pulls the mean toward zero.
	 */
	public void noData(){
		count++;
	}
	
	public double mean(){
		if(count==0)
			return 0;
		else
			return sum1/ (0.0+count) ;
	}
	
	public double variance(){
		double tmp=0.0+count;
		if(count<=1)
			return 0;
		else{
			// Sample variance: E[x^2]-mean^2 scaled by n/(n-1); rounding below 0 counts as 0.
			double smp= Math.max(0.0, (sum2/tmp)  - (mean()*mean()));
			return  smp*(tmp/(tmp-1)) ;
		}
		
	}
	
	public double SD(){
		return Math.sqrt(variance());
	}
	
	public double CV(){
		return SD()/mean();
	}
}
