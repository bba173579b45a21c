/*
 * Builds a plain mat_K2, wraps every cell in a TT_inv sharing one weight from org.wm(), and
 * recomputes the summaries. Subclasses change only init_mat, which set_seq reaches through dynamic
 * dispatch.
 */
package distanceManager;

import distance.Kim2_dis;
import distance.TT_inv;
import distance.dis;

public class mat_TT extends mat_K2{
	public mat_TT(){

	}
	
	@Override
	public void set_seq(String seq[]){
		
		mat_K2 org = new mat_K2();
		org.set_seq(seq);
		init_mat(org);
		
		set_param();
	}
	

	
	
	void init_mat(mat_K2 org ) {
		int s = org.size();
		
		double w1 = org.wm();

		distance= new dis[s][s];
		
		for(int i = 0;i < s;i++) {

			 distance [i][i] = new TT_inv (w1,  (Kim2_dis)(org.distance[i][i]) );
		}
		
	
		for(int i = 0;i < s - 1;i++) {
			for (int j = i + 1;j < s;j++) {
				
				distance[i][j] =distance[j][i] =new TT_inv (w1,  (Kim2_dis)( org.distance[i][j]) );
								
			}
		}
		
	}
	

	
public String name() {
		 return "TTmin";
	 }
	
}
