/*
 * Holds a symmetric matrix of pairwise distance cells for a set of sequences and summarises it.
 * distanceMatrix picks a subclass from a parameter name. set_seq then sizes the matrix, feeds
 * every pair to its cell and calls set_param, which fills the values the getters return. k_mat and
 * K_mat read the cells again on demand, so set_seq must run before either of them.
 */
package distanceManager;

import distance.Poi_dis;
import distance.Poi_gam_dis;
import distance.dis;

import parameters.parameters_2;

public class mat{
	
	public dis[][] distance= new dis[1][1];	
	double	Dmean= 0,D01 = 0,D0,Vh = 0,Va = 0;
	/**
	 * Positive infinity selects Poi_dis cells in new_dis; any finite value selects Poi_gam_dis
	 * cells built with it.
	 */
	double gamma_param;
	
	public mat()  {
		
		gamma_param = Double.POSITIVE_INFINITY;
	}

	public mat(double gamma_par) {
		gamma_param=gamma_par;
	}


	
	
	
/***
 *  return K distance matrix
 *  
 */	
	public double[][] k_mat() {

		int  size = distance.length;
		double[][] k= new double[size][size];
		
		for(int i = 0;i < size; i++) {
			k[i][i] = 0;
		}
		for(int i = 0;i < size - 1;i++) {
			for (int j = i + 1;j < size;j++) {
			
					// Only the upper triangle is read and mirrored below, and the diagonal stays 0
					// whatever the cells hold.
					k[i][j] = k[j][i] =  distance[i][j].k();
			}
		}
	
		return k;
	}	
	
	
/***
 * get K distance matrix	
 *  return K distance matrix
 *  
 */		
public double[][] K_mat() {

	int  size = distance.length;
	double[][] k= new double[size][size];
	
	for(int i = 0;i < size; i++) {
		k[i][i] = 0;
	}
	for(int i = 0;i < size - 1;i++) {
		for (int j = i + 1;j < size;j++) {
		
				k[i][j] = k[j][i] =  distance[i][j].k() *  distance[i][j].len();
		}
	}

	return k;
}	
	
	

/**
 * 
 *  initialize dis[][]
 * 
 */
	
	public void init_mat(int size) {

		distance= new dis[size][size];

		for(int i = 0; i < size - 1;i++) {
			
			// j starts at i, so diagonal cells are created too, except [size-1][size-1], which the
			// bound i < size-1 never reaches.
			for (int j = i;j < size;j++) {
				
				// One object serves both (i,j) and (j,i), so loading one side also loads the
				// other.
				distance[i][j] = distance[j][i] = new_dis();
			}
		}
	}

	/**
	 * The cell of one pair; subclasses make their own kind.
	 */
	dis new_dis() {
		if( Double.isInfinite(gamma_param) ) return new Poi_dis();
		return new Poi_gam_dis(gamma_param);
	}

	/**
	 *  set Diff distance matrix	
	 *  
	 *  @param seq input sequences infomation
	 */
	public void set_seq(String[] seq){
		
		int size = seq.length;

		if(size != this.size()) {
			
			init_mat(size);
		}
		
		seq[0].length();
			
		for(int  i = 0; i < size - 1;i++) {
			
			for(int  j = i;j < size;j++) {
				
				distance[i][j].set_seq(seq[i] , seq[j]);
			}
		}
		
	set_param();

	}

	public void set_param() {

		int size = size();

		// Needs at least two sequences; D01 is just the k of the first pair.
		D01 = distance[0][1].k();
		double k_m = 0, Vk_sum = 0 ,inv_Vk = 0;
		
		int n = 0;
		double tate = 0;
		
		for(int i = 1;i < size;i++) {

			if(distance[0][i].exist() ) {

				
				tate += distance[0][i].k();
				n++;
			}
		}
		// Mean k from sequence 0 to each other sequence whose cell reports exist(); if there are
		// none, 0.0/0 makes D0 NaN.
		D0 = tate/n;
		
		 n = 0;
		for(int  i = 0; i < size - 1;i++) {
			
			for(int  j = i;j < size;j++) {

				dis tmp =  distance[i][j];
				
				
				// Only cells with positive Vk count, including diagonal ones, so the three means
				// skip cells without a variance.
				if( tmp.Vk() > 0) {

					k_m += tmp.k();

					Vk_sum += tmp.Vk();

					inv_Vk += tmp.Vkinv();

					n++;
				}
			}
			
		}
		
		
		
		if(n > 0) {
			
			Dmean = k_m/ n;

			Va = Vk_sum/n;
			
			// n over the summed Vkinv values; for example, n = 2 with Vkinv values 1 and 0.25
			// gives 2/1.25 = 1.6.
			Vh = n/inv_Vk;

		} else {

			Vh = 0 ;
			Va = 0 ;
			Dmean = 0;
		}

	}
	
	public int size() {
		return distance.length;
	}
	
	public double pai() {
		
	return Dmean;
	}
	
	public double pai2() {
		
		return D0;
		}
	
	public double out() {
		
		return D01;
	}
	 public double Vharm() {
		 return Vh;
		 }
	 public double Varit() {
		 return Va;
		 }
	 
	public String name() {
		 return "mat";
	 }
	

	
	
	
	/**
	 * "automatic" tests the first sequence with isDNA and defers to the DNA or protein builder;
	 * otherwise JC, GP, K2, PO and PG pick their class, and PG passes params.alpha as the gamma
	 * value.
	 */
	public static mat distanceMatrix(parameters_2 params, String seq[]){
		
		mat r = null;
		
		String distance=params.distance;
		
		if(distance.equals("automatic") ){
			
			if(isDNA(seq[0])){
				r= DNADistanceMatrix(params, seq);
				}else{
				
				r= ProteinDistanceMatrix(params, seq);
			}
			
			
		}else{
			if(distance.equals("JC") )
				r= new mat_JC();
			if(distance.equals("GP") )
				r= new mat_GP();
			if(distance.equals("K2") )
				r= new mat_K2();
			if(distance.equals("PO") )
				r= new mat_PO();
			if(distance.equals("PG") )
				r= new mat_PO_gamma_95(params.alpha);
			
		}
		
		if(r==null){
			r = new mat_PO();
			}
		r.set_seq(seq);
		
		return r;		
	}
	
	
	
	public static mat DNADistanceMatrix(parameters_2 params, String seq[]){
		
		mat r = null;
		
		String distance=params.DNADistance;
		
		
			if(distance.equals("JC") )
				r= new mat_JC();
			if(distance.equals("GP") )
				r= new mat_GP();
			if(distance.equals("K2") )
				r= new mat_K2();
			if(distance.equals("PO") )
				r= new mat_PO();
		
		
		
		// Unrecognised names fall back to the Poisson matrix, as in distanceMatrix.
		if(r==null) r = new mat_PO();
		r.set_seq(seq);

		
		return r;		
	}
	
	public static mat ProteinDistanceMatrix(parameters_2 params, String seq[]){
		
		mat r = null;
		
		String distance=params.DNADistance;
		
		
			if(distance.equals("JC") )
				r= new mat_JC();
			if(distance.equals("GP") )
				r= new mat_GP();
			if(distance.equals("K2") )
				r= new mat_K2();
			if(distance.equals("PO") )
				r= new mat_PO();
		
		
		
		if(r==null) r = new mat_PO();
		r.set_seq(seq);

		
		return r;		
	}
	
	
	
	
	static boolean isDNA(String sequence){
		double count = 0;
		if(sequence==null){
			return false;
		}
		
		int checklen =100;
		if (checklen > sequence.length()) {
			checklen = sequence.length();
		}
		
		for (int i = 0; i < checklen ; i ++ ) {
			
			char c = sequence.charAt(i);
			if ( canBeNucleotide (c) ) {
				count = count + 1;
			}
		}
		
		// More than 80% is required: 85 matches in 100 gives true and exactly 80 gives false,
		// while an empty string gives 0/0 = NaN and so false.
		if ( count / checklen > 0.80) {
			return true; //DNA dayo
		}
		
		
		return false;
		
	}
	
	static boolean canBeNucleotide (char c) {
		
		switch (c){
			case 'a':
			case 'A':
			case 't':
			case 'T':
			case 'g':
			case 'G':
			case 'c':
			case 'C':
			case 'u':
			case 'U':
			case 'n':
			case 'N':

				return true;
		}
		
		return false;
	}
	
	
}
