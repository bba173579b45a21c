/*
 * Differs from mat_TT only in its weight, org.wa() instead of wm(). Because init_mat is
 * package-private in a shared package, mat_TT.set_seq calls this version.
 */
package distanceManager;

import distance.Kim2_dis;
import distance.TT_inv;
import distance.dis;

public class mat_TTa extends mat_TT{

	void init_mat(mat_K2 org ) {
		
		int s = org.size();
		
		double w1 = org.wa();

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
		 return "TA";
	 }
	
}
