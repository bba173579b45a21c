package sequence;

class disrand{
	// picks an index with probability proportional to its weight
	public static int value(double[] list){
		double total=0;
		int len=list.length;
		for(int i=0;i<len;i++){
			total+=list[i];
		}
		double r = Math.random();
		double ran=total*r;
		int i=0;
		do{
			ran -= list[i++];
		}while(ran>0);
		return i-1;
	}
}
