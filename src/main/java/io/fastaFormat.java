package io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

public class fastaFormat {

	//fasta --> gene alignment: row 0 the titles, row 1 the sequences
	public static String[][] input(String filename) throws FileNotFoundException, IOException{
		// Blank lines come back as empty strings and are appended as nothing.
		String[] data = fileload.loadLine0(filename);
		Vector<String> title = new Vector<String>();
		Vector<StringBuffer> seq = new Vector<StringBuffer>();
		// Lines before the first '>' are skipped, since no entry is open yet.
		for(int i = 0 ; i < data.length ; i++){
			// Trimmed so that spaces and a trailing carriage return stay out of titles and
			// sequences.
			String line = data[i].trim();
			//new entry
			if(line.startsWith(">")){
				title.add(line.substring(1));
				seq.add(new StringBuffer());
			}else if(seq.size() > 0){
				//sequence lines of the current entry are joined
				seq.lastElement().append(line);
			}
		}
		// Row 0 and row 1 share each entry's index; an entry with no sequence lines gets an empty
		// string.
		String[][] result = new String[2][title.size()];
		for(int i = 0 ; i < result[0].length ; i++){
			result[0][i] = title.elementAt(i);
			result[1][i] = seq.elementAt(i).toString();
		}
		return result;
	}

	//removes every column that holds a gap in any sequence
	public static String[] gapdel(String[] seq){
		StringBuffer[] SB = new StringBuffer[seq.length];
		for(int i = 0 ; i < seq.length ; i++){
			SB[i] = new StringBuffer();
		}
		// The column count comes from the first sequence; every other sequence must be at least
		// that long.
		for(int j = 0 ; j < seq[0].length() ; j++){
			boolean gap = false;
			for(int i = 0 ; i < seq.length ; i++){
				if(seq[i].charAt(j) == '-') gap = true;
			}
			// Example: AC-GTTT over ACGG-AT drops columns 2 and 4, which leaves ACGTT and ACGAT.
			if(gap) continue;
			for(int i = 0 ; i < seq.length ; i++){
				SB[i].append(seq[i].charAt(j));
			}
		}
		String[] result = new String[seq.length];
		for(int i = 0 ; i < seq.length ; i++){
			result[i] = SB[i].toString();
		}
		return result;
	}

	//cut into pieces of 60 letters, the last one shorter
	public static String[] slice60(String seq){
		Vector<String> v = new Vector<String>();
		// Example: 130 letters give pieces of 60, 60 and 10; an empty string gives none.
		for(int i = 0 ; i < seq.length() ; i += 60){
			v.add(seq.substring(i, Math.min(i + 60, seq.length())));
		}
		String[] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
}
