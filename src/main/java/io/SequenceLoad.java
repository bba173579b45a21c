package io;

public class SequenceLoad {
	/**
	 * One bootstrap replicate: as many columns as the alignment has, each drawn at random with
	 * replacement, the same columns for every sequence.
	 */
	public static String[] bootStrap(String[] seq){
		// Every sequence is read as far as the first one's length; a shorter one throws.
		int len = seq[0].length();
		int[] column = new int[len];
		for(int j = 0 ; j < len ; j++){
			// The index is always 0..len-1, since Math.random() is below 1.
			column[j] = (int)(Math.random() * len);
		}
		String[] result = new String[seq.length];
		for(int i = 0 ; i < seq.length ; i++){
			char[] tmp = new char[len];
			for(int j = 0 ; j < len ; j++){
				tmp[j] = seq[i].charAt(column[j]);
			}
			result[i] = new String(tmp);
		}
		return result;
	}
}
