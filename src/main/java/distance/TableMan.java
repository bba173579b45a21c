package distance;

class TableMan {
	static double [] init_1D(int n,double a[]){
		int i,size = 0;
		if(a != null) size = a.length;
		// Index n needs n+1 slots; new slots are set to -1 to mean not yet computed.
		int newsize = n+1;
		if(size >=newsize) return(a);
		double tmp[] = new double[newsize];
		for(i=0;i<size;i++) tmp[i]=a[i];
		for(i=size;i<newsize;i++) tmp[i] = -1.0;
		return(tmp);
	}
	static double [][] init_2D(int m,int n,double a2[][]) {
		int i,newsize=m+1;
		// Rows are copied only when the table grows; a table already large enough is kept.
		double tmp2[][] = new double[newsize][];
		int size=0;
		if(a2 != null) size = a2.length;
		if(size < newsize) {
			for(i=0;i<size;i++) tmp2[i] = a2[i];
			for(i=size;i<newsize;i++) {tmp2[i] = new double[0];}
		} else tmp2 = a2;
		// Only row m is extended here to cover index n.
		tmp2[m] = init_1D(n, tmp2[m]);
		return(tmp2);
	}
	static double [][][] init_3D(int l,int m,int n,double a3[][][]) {
		int i,newsize=l+1;
		double tmp3[][][] = new double[newsize][][];
		int size=0;
		if(a3 != null) size = a3.length;
		if(size < newsize) {
			for(i=0;i<size;i++) tmp3[i] = a3[i];
			for(i=size;i<newsize;i++) {tmp3[i] = new double[0][];}
		} else tmp3 = a3;
		// Only slice l is extended; the other slices are kept as in init_2D.
		tmp3[l] = init_2D(m,n, tmp3[l]);
		return(tmp3);
	}
}
