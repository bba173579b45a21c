package parameters;

import io.AwkLike;
import io.fileload;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The settings every program reads. With no argument the defaults stand; with one, args[0] is a
 * settings file whose lines are "name value", name being the field's own name.
 */
public class parameters_2 {
	public String tree = "K";//model tree: A2, C, C3, G, H2, H3, Jx, K, K3, K4, Ka, Kb, Kc, Kx
	public double d = 0.5;//free branch length of Jx and Kx
	public int len = 100;//sites per sequence
	public double mu = 0;//rate of every site, set by set_rate
	public String model = "K2";//mutation model: K2 or Poisson
	public double tstv = 2.0;//transition/transversion ratio of K2
	public int loci = 1;
	public int trial = 10;
	public String distance = "automatic";//automatic, JC, GP, K2, PO, PG
	public String DNADistance = "K2";//distance for DNA when distance is automatic
	public double alpha = 0.65;//gamma shape of PG
	public String compareMethod = "exact";//tree comparison: exact or else RzhetskyNei92
	public String weight = "NO";//weight of loci: NO, TT0, LeastSquare

	public parameters_2(String[] args) throws FileNotFoundException, IOException{
		if(args.length == 0) return;
		String[] data = fileload.loadLine0(args[0]);
		for(int i = 0 ; i < data.length ; i++){
			AwkLike line = new AwkLike(data[i]);
			// Blank lines and one-word lines are skipped, not rejected.
			if(line.NF() < 2) continue;
			try{
				// The first word must match a public field name exactly, case included.
				Field f = parameters_2.class.getField(line.word(1));
				// Only the second word is read; anything after it is ignored.
				String value = line.word(2);
				// A malformed number throws NumberFormatException; every field that is not an int
				// or a double takes the word as a String.
				if(f.getType() == int.class) f.setInt(this, Integer.parseInt(value));
				else if(f.getType() == double.class) f.setDouble(this, Double.parseDouble(value));
				else f.set(this, value);
			}catch(ReflectiveOperationException e){
				// An unknown name stops the whole load, and the message names the setting.
				throw new IllegalArgumentException("unknown setting: " + line.word(1));
			}
		}
	}

	public void set_rate(double mu0){
		// Only mu changes here; a tree takes mu when newTree builds it, so trees built earlier
		// keep their old rate.
		mu = mu0;
	}
}
