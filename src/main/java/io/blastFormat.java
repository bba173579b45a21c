/*
 * Turns BLAST text report lines into alignment arrays: element [0] holds titles and [1] holds
 * sequences at matching indexes. translate builds one gap-padded row per hit, sized by the query
 * length on the "letters)" header line, and adds the query row last. translateOld instead pairs
 * title() with two sequence() passes. Each helper splits lines with AwkLike and matches the first
 * field against markers such as "Identities", "Query:" and "Sbjct:".
 */
package io;

import java.util.Vector;

public class blastFormat extends fastaFormat{

    //====inner method====//
    //title-list
    //query sensitive
	public static String[] title(String[] data){
		// Adds one title for each "Identities" line: the last line seen with '|' after its first
		// character, or the empty string before any such line.
		Vector<String> resultV = new Vector<String>();
		String currentTitle = "";
		for(int i = 0 ; i < data.length ; i++){
			//set gene name
			if (data[i].indexOf('|') > 0){
				currentTitle = data[i];
			}
			//raw data
			AwkLike line = new AwkLike(data[i]);
			//only homologous seauences
			if("Identities".equals(line.doller(1))){
				resultV.add(currentTitle);
			}
		}
		//convert
		String[] result = new String[resultV.size()];
		resultV.copyInto(result);
		return result;


	}

	/**
	 * Hits are counted by "Identities" lines. For each hit this joins the field-3 chunks of lines
	 * whose first field is Keyword, keeping the smallest field 2 and the largest field 4. Lines
	 * before the first hit, or at index size and beyond, are dropped. A hit with no such lines
	 * keeps min Integer.MAX_VALUE and max 0. Example: "Query: 5 ACGT 8" and "Query: 9 TT 10" under
	 * hit 0 give ">Query:0 5 10" and "ACGTTT".
	 */
	public static String[][] sequence(String[] data, int size, String Keyword){

		//query-sequences
		StringBuffer[] query = new StringBuffer[size];
		//minimum and maximum
		int [] min = new int[size];
		int [] max = new int[size];

		//prepare
		for(int i = 0 ; i < size ; i++){
			query[i] = new StringBuffer();
			min[i] = Integer.MAX_VALUE;
			max[i] = 0;
		}
		//index of current hit
		int count = -1;

		//look rawdata
		for(int i = 0 ; i < data.length ; i++){
			//rawdata
			AwkLike line = new AwkLike(data[i]);
			//read one sequence
			if("Identities".equals(line.doller(1))){
				 count++;
			}
			//extract line of query
			if(Keyword.equals(line.doller(1))){
				if(count < 0 || count >= size){
					continue;
				}
				//append query/Subject
				query[count].append(line.doller(3));
				//extract start/finish point
				int tmp1 = Integer.parseInt(line.doller(2));
				int tmp2 = Integer.parseInt(line.doller(4));
				//record
				if (tmp1 < min[count]){
					min[count] = tmp1;
				}
				if (tmp2 > max[count]){
					max[count] = tmp2;
				}
			}
		}
		//conversion
		String[][] result = new String[2][size];
		for(int i = 0 ; i < size ; i++){
			//title-list
			StringBuffer SB = new StringBuffer(">");
			SB.append(Keyword);
			SB.append(i);
			SB.append(" ");
			SB.append(min[i]);
			SB.append(" ");
			SB.append(max[i]);
			result[0][i] = SB.toString();
			//sequence
			result[1][i] = query[i].toString();
		}
		return result;

	}
	//====hub method====//
	//blast --> alignment
	//rawData --> answer
	public static String[][] translate(String[] data){
		//list
		Vector<String> title = new Vector<String>();
		//sequences
		Vector<String> seq = new Vector<String>();
		//divide
		Vector<String[]> rawData = new Vector<String[]>();
		// Lines before the first '>' also stay in tmp, so they end up in the first hit's block.
		Vector<String> tmp = new Vector<String>();
		//index of current hit
		int count = -1;
		//identify Blast=>After Blast:true => whole sequences
		int queryLen = 0;
		// '>' lines open hits only once head is true. A nonzero queryLen ends the header scan.
		boolean head = false;
		String queryName = "query";
		//divide rawData
		for(int i = 0 ; i < data.length ; i++){
			//get line
			if(queryLen == 0){
				AwkLike line = new AwkLike(data[i]);
				if("Query=".equals(line.word(1))){
					queryName = line.word(2);
				}
				if("letters)".equals(line.word(2))){
					// For "(1,350 letters)", field 1 is "(1,350"; dropping the '(' and ',' gives 1350.
					queryLen = Integer.parseInt(line.word(1).substring(1).replace(",", ""));
					head=true;
				}
			}
			//head!!
			//rawData separate
			if(head && data[i].length() > 0 && data[i].charAt(0) == '>'){
				//initial
				if(count >= 0){
					//copy
					String[] tmp2 = new String[tmp.size()];
					tmp.toArray(tmp2);
					rawData.add(tmp2);
					//reprepare
					tmp = new Vector<String>();
				}
				// The previous block is flushed before the title is added, so rawData index i
				// matches title index i.
				title.add(data[i].substring(1));
				count++;
			}
			tmp.add(data[i]);
		}
		//store the last one
		if(count >= 0){
			//copy
			String[] tmp2 = new String[tmp.size()];
			tmp.toArray(tmp2);
			rawData.add(tmp2);
		}
		
		//convert
		int size = title.size();
		//fill with gaps
		//queryLength is already known
		char[] queryChars = new char[queryLen];
		// queryChars is shared by all hits and never reset, so the query row merges every hit's
		// Query chunks, with later hits overwriting earlier ones.
		for (int k = 0; k < queryLen; k++){
			queryChars[k] = '-';
		}
		for(int i = 0 ; i < size ; i++){
			//for output
			char[] sbjctChars = new char[queryLen];
			for (int k = 0; k < queryLen; k++){
				sbjctChars[k] = '-';
			}
			String[] target = rawData.elementAt(i);
			
			// start keeps the 0-based position of the latest Query line, so each Sbjct chunk lands
			// under the Query chunk above it; "Query: 12 ACG 14" places both from index 11.
			int start = 0;
			//inner
			for(int j = 0 ; j < target.length ; j++){
				AwkLike line = new AwkLike(target[j]);
				//query(register first)
				if("Query:".equals(line.doller(1))){
					start = Integer.parseInt(line.doller(2)) - 1;//start-position
					String tmp3 = line.doller(3);//chunk
					//register
					for(int k = 0 ; k < tmp3.length() ; k++){
						queryChars[k+start] = tmp3.charAt(k);
					}
				}
				//subject(next)
				if("Sbjct:".equals(line.doller(1))){
					String tmp3 = line.doller(3);
					for(int k = 0 ; k < tmp3.length() ; k++){
						sbjctChars[k+start] = tmp3.charAt(k);
					}
				}
			}

			//for output!!
			seq.add(new String(sbjctChars).toUpperCase());
		}
		//store query
		title.add(queryName);
		// The name comes from the "Query=" line, or is "query" if no such line was seen.
		seq.add(new String(queryChars).toUpperCase());

		//convert
		String[][] result = new String[2][];
		result[0] = new String[title.size()];
		result[1] = new String[seq.size()];
		title.toArray(result[0]);
		seq.toArray(result[1]);

		//output
		return result;
	}
	/**
	 * Even indexes hold a hit's Query row and odd indexes its Sbjct row, so there are twice as
	 * many rows as titles.
	 */
	public static String[][] translateOld(String[] data){
        //title-list
        String[] title = title(data);

        //sequence
        int size = title.length;

        //query-sequences & subject-sequence
        String[][] query = sequence(data, size, "Query:");
        String[][] sbjct = sequence(data, size, "Sbjct:");

        //conversion#2
        String[][] result = new String[2][size * 2];

        //initial-base
        for(int i = 0 ; i < size ; i++){
            //query
            result[0][i * 2] = query[0][i];
            result[1][i * 2] = query[1][i];
            //subject
            result[0][i * 2 + 1] = sbjct[0][i];
            result[1][i * 2 + 1] = sbjct[1][i];
        }

        //output
        return result;
    }
	/////////////////////////////////////////////////////////////////////////
	///BLAST raw data converted to multiple alignment///////////////////////
	/////////////////////////////////////////////////////////////////////////
	////BLAST//
	public static int queryLen(String[] data){
		// Uses the first line containing "letters)" and keeps only the digits after '(', so
		// "(1,350 letters)" gives 1350; it returns 0 when no line matches.
		for(int i = 0 ; i < data.length ; i++){
			int n = data[i].indexOf("letters)");
			if(n >= 0){
				//raw data
				int m = data[i].indexOf("(");
				//解析
				StringBuffer SB = new StringBuffer();
				for(int j = m+1 ; j < n ; j++){
					char c = data[i].charAt(j);
					if(Character.isDigit(c)){
						SB.append(c);
					}
				}
				String tmp = SB.toString();
				return Integer.parseInt(tmp);
			}

		}
		return 0;
	}

    /**
     * For a sequence() title such as ">Query:0 5 10" this returns 5.
     */
    public static int start(String title){
		//raw data
		AwkLike line = new AwkLike(title);

		//second field
		return Integer.parseInt(line.doller(2));
    }
    //complementary strand
    public static String complement(String org){
			// Reading from the end gives the lower-case reverse complement. U is read as T, Y and
			// R swap, '-', '*' and '.' become '-', and any other character becomes 'n'; "AcG-"
			// gives "-cgt".
			StringBuffer result = new StringBuffer();
			for(int i = org.length() - 1 ; i >= 0 ; i--){
				char c = org.charAt(i);
				switch(c){
				case 'A':
				case 'a':
					result.append('t');
					break;
				case 'T':
				case 'U':
				case 't':
				case 'u':
					result.append('a');
					break;
				case 'G':
				case 'g':
					result.append('c');
					break;
				case 'C':
				case 'c':
					result.append('g');
					break;
				case 'Y':
				case 'y':
					result.append('r');
					break;
				case 'R':
				case 'r':
					result.append('y');
					break;
				case '-':
				case '*':
				case '.':
					result.append('-');
					break;
				default:
					result.append('n');
					break;
				}
			}
			return result.toString();
    }
}
