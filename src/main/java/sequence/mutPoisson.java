/*
 * Twenty amino acids with equal frequencies. A site keeps its residue with probability exp(-T_v);
 * otherwise a new one is drawn repeatedly until it differs from c0.
 */
package sequence;

public class mutPoisson extends simple_mut{

	public mutPoisson(){
		contents=new double[20];
		for(int i=0;i<20;i++)contents[i]=0.05;
		char[] tmp={'F', 'L', 'I', 'M', 'V', 'S'
				,'P', 'T', 'A', 'Y', 'H', 'Q', 'N', 'K', 'D', 'E', 'C', 'W', 'R', 'G'};
		numnuc=tmp;
	}

	public char mutate(double T_v, char c0){
		// simple poisson	

		double[] p=new double[2];

		double tmp= Math.exp(-T_v);
		p[0]=tmp;p[1]=1.0-tmp;
		int mut = disrand.value(p);
		if(mut==0)return c0;
		else {
			char nc;
			do{
				nc=newchar();
			}
			while(nc==c0);
			return nc;
		}
	}

		public boolean isDNA(){return false;}

}
