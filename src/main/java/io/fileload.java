package io;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class fileload {
	/**
	 * The file's lines in order, as they are; blank lines stay, since phylipFormat counts them.
	 */
	public static String[] loadLine0(String filename) throws FileNotFoundException, IOException{
		Vector<String> v = new Vector<String>();
		BufferedReader in = new BufferedReader(new FileReader(filename));
		try{
			String line;
			// readLine drops the line ends, and a last line without one is still returned.
			while((line = in.readLine()) != null){
				v.add(line);
			}
		}finally{
			// Closed in finally, so a read error does not leave the file open.
			in.close();
		}
		String[] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
}
