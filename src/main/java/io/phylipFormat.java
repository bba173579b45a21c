/*
 * Reads and writes interleaved PHYLIP-style alignments in the [0] names / [1] sequences layout;
 * the output methods print convert's lines to standard output.
 */
package io;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class phylipFormat extends fastaFormat{
	//phylip  --> gene alignment
    public static String[][] translate(String[] data){
		String title = "tmp";
		//error return(new String[0][])
		if(data.length == 0){
			return new String[0][];
		}
		//number
		AwkLike firstline = new AwkLike(data[0]);
		// num comes from the first field of the first line, and each block is num lines plus one
		// separator. pos = i % (num+1) - 1; for num=3, indexes 1-3 map to rows 0-2, index 4 gives
		// -1 and is skipped, and index 5 gives row 0.
		int num = Integer.parseInt(firstline.doller(1));
		//result
		String[][] result = new String[2][num];
		//data
		for(int i = 1 ; i < data.length ; i++){
			//now line
			int pos = i % (num + 1) - 1;
			//title
			if(pos >= 0){
			//title-region
			if(i <= num + 1 ){
				AwkLike line = new AwkLike(data[i]);
				//data
				title = line.doller(1);
				result[0][pos] = title;
				result[1][pos] = line.doller(2);
			}else{
				// Lines after the first block are appended whole, unsplit.
				result[1][pos] = result[1][pos] + data[i];
			}
			}
		}
		//output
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
		// Rows follow the HashMap's key iteration order.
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
		// Writes "size length", then each row's first slice after its name cut to 8 characters,
		// then the later slices without names, with a blank line after each block.
		Vector<String> v = new Vector<String>();
		//dimention check
		int size = org[0].length;

		//dimension check
		v.addElement(size + " " + org[1][0].length());

		//main-body
		String[][] sliced = new String[size][];
		//60-line
		//interleave
		for(int i = 0 ; i < size ; i++){
			sliced[i] = fastaFormat.slice60(org[1][i]);
		}

		//sliced-row
		int len = sliced[0].length;

		//output
		for(int i = 0 ; i < size ; i++){
			//title
			String title = org[0][i];
			//title(maxlen = 8)
			if(title.length() > 8){
				title = title.substring(0, 8);
			}
			v.addElement(title + " " + sliced[i][0]);
		}
		//distance
		v.addElement("");

		//interleave
		for(int j = 1 ; j < len ; j++){
			//line-feed
			for(int i = 0 ; i < size ; i++){
				v.addElement(sliced[i][j]);
			}
			v.addElement("");
		}

		//conversion
		String [] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
}
