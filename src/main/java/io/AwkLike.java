/*
 * Splits a line into whitespace-separated fields, awk-style, keeping the whole line; null counts
 * as empty. doller(0) returns the line, doller(i) returns field i counting from 1, or null past
 * NF.
 */
package io;

import java.util.StringTokenizer;
import java.util.Vector;

public class AwkLike {
	Vector<String> v = new Vector<String>();
	String org = "";
	public AwkLike (String a_line){
		if(a_line != null){
			org = a_line;
		}
		StringTokenizer ST = new StringTokenizer(org);
		while (ST.hasMoreTokens()){
			v.addElement(ST.nextToken());
		}
	}
	public int NF(){
		return v.size();
	}
	//same as $()
	public String word(int i){
		return doller(i);
	}
	public String doller(int i){
		if(i == 0){
			return org;
		}
		if(i <= NF()){
			return v.elementAt(i - 1);
		}
		return null;
	}
}
