package io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Vector;

import node.node_2;

public class newickTree {
	//string --> node_2
	public static node_2 newick2tree(String newick){
		//polish-ization
		String tmp = parenthesisPolish(newick);
		//divide
		String[] tmp2 = token(tmp);
		//convert to nodes
		node_2 result = pol2node(tmp2);
		return result;
	}
	//import-tree
	//in a case of multiple line
	public static String input(String filename) throws FileNotFoundException, IOException{
		String[] data = fileload.loadLine0(filename);
		StringBuffer result = new StringBuffer();
		//merge
		for(int i = 0 ; i < data.length ; i++){
			result.append(data[i]);
		}
		//output
		return result.toString();
	}

	//((A,B),C)
	//=>A|B|+|C|+
	static String parenthesisPolish(String original){
		//temporal
		String tmp = original;

		//rearrange
		while(tmp.charAt(0) == '('){
			//first parenthesis
			int ptr1 = 0;
			while(tmp.charAt(ptr1) != ')'){
				ptr1++;
			}
			int ptr2 = ptr1;
			//last
			while(tmp.charAt(ptr2) != '('){
				ptr2--;
			}

			//rearrange
			String newTerm = noparenthesisPolish(tmp.substring(ptr2+1, ptr1));

			//resubstitute
			tmp = tmp.substring(0, ptr2) + newTerm + tmp.substring(ptr1+1);
		}

		//output
		return tmp;
	}

	//A,B => A|B|+
	static String noparenthesisPolish(String original){
		boolean first = true;
		int len = original.length();
		StringBuffer result = new StringBuffer();

		//transform
		for(int ptr1 = 0 ; ptr1 < len ; ptr1++){
			char c = original.charAt(ptr1);
			if(c == ','){
				//rotate
				result.append('|');
				//rotate except for the first element
				if(!first){
					result.append("+|");
				}
				//unreset
				first = false;
			}else{
				result.append(c);
			}
		}
		result.append("|+");
		//output
		return result.toString();
	}


	//nodes
	public static node_2 pol2node(String[] que){
		int size = que.length;
		int count = 0;
		//stack
		LinkedList<node_2> list = new LinkedList<node_2>();
		node_2 result;
		//create nodes from leaves
		for(int i = 0 ; i < size ; i++){
			char c = que[i].charAt(0);
			//node = A = B ...
			if(c == '+'){
				//get 2 nodes from list
				node_2 tmp2 = list.removeLast();
				node_2 tmp1 = list.removeLast();
				//pair into one node
				result = newNode(que[i], tmp1, tmp2);
			}else{
				// Leaves are numbered 0,1,2... in the order they appear.
				result = newLeaf(count, que[i]);
				count++;
			}
			//add reading items into list
			list.add(result);
		}
		//a new node
		result = list.removeLast();

		//output
		return result;
	}

	//divide into tokens
	//Vector=>String[]
	public static String[] token(String original){
		int len = original.length();
		int ptr1 = 0; //current
		int ptr2 = 0; //last
		Vector<String> v = new Vector<String>();
		String[] result;

		//divide
		for(ptr1 = 0 ; ptr1 < len ; ptr1++){
			//'|' is a boundary
			char c = original.charAt(ptr1);
			if(c == '|'){
				//divide
				v.addElement(original.substring(ptr2, ptr1));
				ptr2 = ptr1 + 1;
			}
		}
		// The text after the last '|' is always added, even when it is empty.
		v.addElement(original.substring(ptr2));

		//conversion#2
		int size = v.size();
		result = new String[size];
		v.copyInto(result);//String[]

		//output
		return result;
	}

	//generate a hanging node
	public static node_2 newLeaf(int No, String data){
		return new node_2(No, nodeName(data), branchLength(data));
	}

	//generate a parent node
	public static node_2 newNode(String data, node_2 c1, node_2 c2){
		return new node_2(branchLength(data),
		                bootstrapValue(data),
		                c1,
		                c2);
	}

	//extract branchLength
	//internal and differentiate from height,bootstrapValue
	public static double branchLength(String data){
		int numStart = 0;
		int numEnd = 0;
		//length
		for(int i = 0 ; i < data.length() ; i++){
			char c = data.charAt(i);
			if(c == ':'){
				numStart = i+1;//without ':'
			}
			if(c ==  '['){//after ':' => numStart != 0
				break;
			}
			numEnd = i;
		}
		//no-number
		if(numStart == 0){
			return 0.0;
		}
		return Double.valueOf(data.substring(numStart, numEnd+1));
	}

	//extract bootstrapValue
	//internal and differentiate from height,branchLength
	//(A,B),C
	//bootstrap1 = A|B|+|C|+
	public static double bootstrapValue(String data){
		int numStart = 0;
		int numEnd = 0;
		//length
		if(data.length() <= 1){
			return 0.0;
		}
		// When the second character is ':', the value is read from between '[' and ']'; otherwise
		// it runs from index 1 to the last ':', so "+90:0.2" gives 90.
		if(data.charAt(1) == ':'){//A:, A:200, A:0.1[0.2]
			for(int i = 0 ; i < data.length() ; i++){
				char c = data.charAt(i);
				if(c ==  '['){
					numStart = i+1;//without '['
				}
				if(c ==  ']' || c ==  ',' || c == ')'){
					numEnd = i;
				}
			}
		}else{//(:200, 210:0.2
			numStart = 1;//without ':'
			for(int i = 0 ; i < data.length() ; i++){
				char c = data.charAt(i);
				if(c ==  ':'){
					numEnd = i;
				}
			}
		}

		//no-number
		if(numStart >= numEnd){
			return 0.0;
		}
		return Double.valueOf(data.substring(numStart, numEnd));
	}


	//extract node name.
	public static String nodeName(String data){
		int nameStart = 0;
		int nameEnd = data.length();//no ':' => whole token
		//length
		for(int i = 0 ; i < data.length() ; i++){
			char c = data.charAt(i);
			if(c == ':'){
				nameEnd = i;
			}
		}
		//no-name=start==end
		if(nameStart >= nameEnd){
			return "+";
		}
		//name
		return data.substring(nameStart, nameEnd);
	}

	////////////////////////////////////////////////////////
	///////in a case of multiple trees//////////////////////
	////////////////////////////////////////////////////////
	public static String[] convert(String[] org){
		Vector<String> v = new Vector<String>();
		StringBuffer SB = new StringBuffer();
		for(int i = 0 ; i < org.length ; i++){
			int pos = org[i].indexOf(";");
			//single
			if(pos >= 0){
				//lastline
				SB.append(org[i].substring(0, pos));
				v.add(SB.toString());
				//newline
				if(pos < org[i].length()){
					SB = new StringBuffer(org[i].substring(pos + 1));
				}else{
					SB = new StringBuffer();
				}
			}else{
				SB.append(org[i]);
			}
		}
		//convert
		String [] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}
}
