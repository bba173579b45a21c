/*
 * Builds a distance matrix whose cells are JC_dis pair distances, named JC.
 */
package distanceManager;

import distance.JC_dis;
import distance.dis;

public class mat_JC extends  mat{

	public  String name() {
		 return "JC";
	 }

	dis new_dis() {
		return new JC_dis();
	}
}
