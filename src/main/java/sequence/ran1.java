/*
 * Park–Miller multiplicative generator with a 32-entry shuffle table. The seed runs the
 * recurrence, and the table is filled before iy is set. value then picks a table slot from iy and
 * replaces it with a fresh draw.
 */
package sequence;

// ran1 of numerical recipes in C

class ran1 implements ran{
	int IA=16807;
	long IM=2147483647;
	double AM=1.0/IM;
	int IQ=127773;
	int IR=2836;
	int NTAB=32;
	/**
	 * Width of the output range mapped to each table slot, so iy/NDIV lands in 0..NTAB-1.
	 */
	long NDIV=(int)(1+(IM-1)/NTAB);
	double EPS=1.2e-7;
	double RNMX=1.0-EPS;

	long iy=0;
	long idum=0;
	long[] iv=new long[NTAB];

	public ran1(){
	}

	public long setseed(long seed){
		if(seed==0)idum=1;
		else idum=seed;
		// Discards the first draws before the table is filled.
		for(int j=1;j<=7;j++){
			rangen();
		};
		for(int j=0;j<NTAB;j++){
			iv[j]=rangen();
		}
		iy=iv[0];
		return iy;
	}

	public long randomize(){
		ran0 tmp=new ran0();
		// Seeds come from Math.random scaled to 0..9999, so fewer than 10000 streams are possible.
		setseed((long)(10000*tmp.value()));
		return 1;
	}
	public long rangen(){ // get integer(0-2^31: random number, refresh idum
		long k;
		if(idum==0)randomize();
		k=idum/IQ;
		// Schrage's decomposition computes IA*idum mod IM without overflowing the intermediate
		// product.
		idum=IA*(idum-k*IQ)-IR*k;
		if(idum<0)idum+=IM;
		return idum;
	}

	public float value(){ // get float (0-1)
		int j;
		float tmp;

		if(iy==0)randomize();
		j=(int)(iy/NDIV);
		iy=iv[j];
		iv[j]=rangen();
		tmp= (float)(AM*iy);      
		if(tmp>RNMX){
			return (float)RNMX;
		}
		else
			return tmp;
	}
}
