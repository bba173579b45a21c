/*
 * Character sequence with a relative rate for each site, and a mutagen that supplies new
 * characters and substitutions. mutate scales branch time T by each site's rate before asking the
 * model for the site's next character. copy shares the model but copies the characters and rates.
 */
package sequence;

public class sequence_2{
	public char[] seq;
	public double[] rate; //relative evolution rate
	mutagen mut;
	int LEN;
	int flag;
	
	/**
	 * All rates start at 0, so mutate leaves the sequence unchanged until set or set_len gives
	 * nonzero rates.
	 */
	public sequence_2(mutagen mut0, int len0){
		mut=mut0;
		LEN=len0;
		rate=new double[LEN];
		for(int i=0;i<LEN;i++)rate[i]=0;
		newseq();
	}
	
	/**
	 * Resizes only the rates; seq keeps its old length until newseq is called.
	 */
	public void set_len(int len0, double u) {
		mut.setLen(len0);
		LEN=len0;
		rate=new double[LEN];
		for(int i=0;i<LEN;i++)rate[i]=u;
	}
	
	public void set_mut(mutagen mut0){
		mut=mut0;
	}
	
	public void newseq(){
		seq=new char[LEN];
		for(int i=0;i<LEN;i++){
			seq[i]=mut.newchar();
		}
	}
	
	public void mutate(double T){
		for(int i=0;i<LEN;i++){
			seq[i]=mut.mutate(T*rate[i],seq[i]);
		}
	}
	
	public sequence_2 copy(){
		sequence_2 tmp = new sequence_2(mut, LEN);
		for(int i=0;i<LEN;i++){
			tmp.seq[i]=seq[i];
			tmp.rate[i]=rate[i];
		}
		return tmp;
	}
	
	public int len(){
		return 	seq.length;
	}

	public void set(int i, double rate0){
		rate[i]=rate0;
	}
	
	public char charAt(int pos){
		char ret_char;
		if (pos>=0 && pos<LEN)ret_char = seq[pos];
		else ret_char='.';
		return(ret_char);
	}

	/**
	 * Prints one header line, then the characters 60 to a line.
	 */
	public void show(){
		int i=0;
		int j=0;
		
		System.out.println('>');
		for(;;){
			for(j=0;j<60;j++){
				System.out.print(charAt(i));
				if(++i>=LEN){break; }
			}
			System.out.println("");
			if(i>=LEN)break;
		}
	}
	
	public String toString(){
		return String.valueOf(seq);
	}
}
