/*
 * Builds a plain mat_K2 from the sequences, wraps each of its cells in a GP_K with a fixed rho of
 * 10, then recomputes set_param over the wrapped cells.
 */
package distanceManager;

import distance.GP_K;
import distance.Kim2_dis;
import distance.dis;

public class mat_GA extends mat_K2{


	public mat_GA(){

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

		double rho = 10;

		distance= new dis[s][s];

		for(int i = 0;i < s;i++) {

			distance [i][i] = new GP_K (rho,  (Kim2_dis)(org.distance[i][i]) );
		}


		for(int i = 0;i < s - 1;i++) {
			for (int j = i + 1;j < s;j++) {

				// The original cells must be Kim2_dis, or the cast throws.
				distance[i][j] =distance[j][i] = new GP_K (rho,  (Kim2_dis)( org.distance[i][j]) );

			}
		}

	}

	public String name() {
		 return "GA";
	 }

}
