package sequence;

public class mutJC extends simple_mut{
	mutJC(){
		contents=new double[4];
		for(int i=0;i<4;i++)contents[i]=0.25;
		char[] tmp={'t','c','a','g'};
		numnuc=tmp;
	}


	public char mutate(double T_v, char c0){
		double tmp2;
		double tmp;
		double tmp3;
		double C1=0.75;

		int LEN=numnuc.length;

		int nucNo=0;
		while(nucNo<LEN && numnuc[nucNo]!=c0)nucNo++;

		double[] p=new double[LEN];

		// Chance of change over branch length T_v under JC69, and of no change.
		tmp2=C1*(1.0-Math.exp(-T_v/C1));
		tmp=1.0-tmp2;	
		// The change probability is split evenly over the other three bases.
		tmp3=(1.0-tmp)/3.0;


		for(int i=0;i<LEN;i++)p[i]=tmp3;

		// If c0 is not in numnuc, nucNo equals LEN and this throws.
		p[nucNo]=tmp;

		int mut = disrand.value(p);

		return numnuc[mut];
	}

	public boolean isDNA(){return true;}

}
