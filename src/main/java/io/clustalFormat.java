/*
 * Reads alignment blocks into names ([0]) and sequences ([1]), ordered by each name's first
 * appearance. A HashMap keyed by name joins that name's chunks across blocks.
 */
package io;

import java.util.HashMap;
import java.util.Vector;

public class clustalFormat extends fastaFormat{


    //clustal  --> gene alignment
    public static String[][] translate(String[] data){
        //dataList
        HashMap<String, String> dataList = new HashMap<String, String> ();
        //titleList
        Vector<String> titleList = new Vector<String> ();

        //retrieve
        String title = "tmp";
        // Blank lines, the "CLUSTAL" header and marker lines starting with '*', '.' or ':' are
        // skipped. On every other line, field 1 is the name and only field 2 is kept.
        for(int i = 0 ; i < data.length ; i++){
            AwkLike line = new AwkLike(data[i]);
            String word1 = line.doller(1);
            //continue
            if(	word1 == null || word1.equals("CLUSTAL") ||
                    word1.charAt(0) == '*' ||
                    word1.charAt(0) == '.' ||
                    word1.charAt(0) == ':')
            {
                continue;
            }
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

        //conversion
        int count = titleList.size();
        String result[][] = new String[2][count];
        for(int i = 0 ; i < count ; i++){
            //title
            title = titleList.elementAt(i);
            //in order
            result[0][i] = title;
            result[1][i] = dataList.get(title);
        }

        return result;
    }
}
