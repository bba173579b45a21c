/*
 * Reads and writes interleaved NEXUS alignments in the [0] names / [1] sequences layout. translate
 * gathers name/chunk pairs between a "matrix" line and a ";" line. convert builds the header,
 * format and matrix lines, and the output methods print them to standard output. The first
 * sequence decides the datatype through isDNA.
 */
package io;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class nexFormat extends fastaFormat{

    //nexus  --> gene alignment
    public static String[][] translate(String[] data){
        String title = "tmp";
        //key
        HashMap<String, String> dataList = new HashMap<String, String> ();
        //order
        Vector<String> titleList = new Vector<String> ();
		//error return(new String[0][])
		if(data.length == 0){
			// Empty input yields an array with no rows instead of two.
			return new String[0][];
		}
        //title
        boolean dataflag = false;
        // The first line is never read. dataflag is set only after the "matrix" line has been
        // handled and is cleared by ";" before the data check, so neither marker line is stored; a
        // repeated name has its chunks appended.
        for(int i = 1 ; i < data.length ; i++){
	        AwkLike line = new AwkLike(data[i]);
	        String word1 = line.doller(1);
            //data end
            if(word1 != null && word1.equals(";")){
                dataflag = false;
            }
            //data
            if(dataflag &&word1 != null ){
                //data
                title = word1;
                //contained
                if(dataList.containsKey(title)){
                    String former = dataList.get(title);
                    dataList.put(title, former + line.doller(2));
                }else{//new
                    titleList.add(title);
                    dataList.put(title, line.doller(2));
                }
            }
            //matrix start
            if(word1 != null && word1.equals("matrix")){
                dataflag = true;
            }
        }
        //output
        int count = titleList.size();
        //result
        String[][] result = new String[2][count];
        //in order
        for(int i = 0 ; i < count ; i++){
	        //title
	        title = titleList.elementAt(i);
	        result[0][i] = title;
	        result[1][i] = dataList.get(title);
        }
        return result;
    }
	public static void output(String[][] org){
		//converted into String[]
		String[] data = convert(org);
		//output
		for(int i = 0 ; i < data.length ; i++){
			System.out.println(data[i]);
		}
	}
	public static void output(HashMap table){
		int size = table.size();
		String[][] result = new String[2][size];
		// Rows follow the HashMap's key iteration order, which need not match insertion order.
		Iterator itable = table.keySet().iterator();
		int count = 0;
		while(itable.hasNext()){
			//key
			result[0][count] = (String)itable.next();
			//value
			result[1][count] = (String)table.get(result[0][count]);
			//t.m.i.
			count++;
		}
		//output
		output(result);
	}

	//[][]->[]
	public static String[] convert(String[][] org){
		// The first sequence sets nchar and the datatype. sliced[0].length sets how many
		// interleaved blocks are written for every row.
		Vector<String> v = new Vector<String>();
		StringBuffer SB = new StringBuffer();
		//dimention check
		int size = org[0].length;

		//Beginning
		v.addElement("#nexus");//Standards
		v.addElement("begin data;");

		//dimension check
		SB.append("dimensions");
		SB.append(" ntax=" + size);
		SB.append(" nchar=" + org[1][0].length());
		SB.append(";");
		v.addElement(SB.toString());

		//format-line
		SB = new StringBuffer();
		SB.append("format");
		SB.append(" datatype=");
		if(isDNA(org[1][0])){//DNA or protein?
			SB.append("DNA");
		}else{
			SB.append("protein");
		}
		//gap & undefined
		SB.append(" gap=-" + " missing=?" + " interleave=yes" + ";");

		v.addElement(SB.toString());
		//matrix-line
		v.addElement("matrix");

		//main-body
		String[][] sliced = new String[size][];
		//interleave
		for(int i = 0 ; i < size ; i++){
			sliced[i] = fastaFormat.slice60(org[1][i]);
		}

		//sliced-row
		int len = sliced[0].length;

		//output
		for(int j = 0 ; j < len ; j++){

			//interleave
			for(int i = 0 ; i < size ; i++){
				//title
				String title = org[0][i] + "        ";

				//title(maxlen = 8)
				if(title.length() > 8){
					// Names are padded with spaces and then cut to exactly 8 characters, so "ab"
					// becomes "ab" plus six spaces.
					title = title.substring(0, 8);
				}
				v.addElement(title + " " + sliced[i][j]);
			}

			//format
			if(j < len - 1){
				// Blocks are separated by blank lines, and ";" follows the last block.
				v.addElement("");
			}

			//Endline
			if(j == (len - 1)){
				v.addElement(";");
			}
		}

		//footer
		v.addElement("end;");

		//conversion
		String [] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
	//DNA or protein
	//check first 100letters
	public static boolean isDNA(String sequence){
		// More than 80% of the first 100 characters must be A, T, U, G, C or N in either case. Out
		// of 100, 81 gives DNA but 80 (exactly 0.8) does not. An empty sequence gives NaN, which
		// is never greater, so it counts as protein.
		double count = 0.0;
		int checklen = 100;
		if(checklen > sequence.length()){
			checklen = sequence.length();
		}
		//count numbers
		for(int i = 0 ; i < checklen ; i++){
			char c = sequence.charAt(i);
			//either nucleotide
			if(canBeNucleotide(c)){
				count++;
			}
		}
		//judge
		if(count / checklen > 0.8){
			return true;
		}
		return false;
	}

	static boolean canBeNucleotide(char c){
		switch(c){
			case 'A':
			case 'a':
			case 'T':
			case 't':
			case 'U':
			case 'u':
			case 'G':
			case 'g':
			case 'C':
			case 'c':
			case 'N':
			case 'n':
				return true;
			default:
				return false;
			}
	}
}
