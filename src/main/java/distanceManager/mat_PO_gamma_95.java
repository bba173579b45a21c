package distanceManager;

import distance.Poi_gam_dis_95;
import distance.dis;

public class mat_PO_gamma_95 extends  mat{

	public  String name() {
		 return "PG95";
	 }

	/**
	 * The alpha is passed on as gamma and given to each Poi_gam_dis_95 cell.
	 */
	public mat_PO_gamma_95(double alpha){

		super(alpha);
	}

	dis new_dis() {
		// Every cell gets its own Poi_gam_dis_95, all with the same gamma_param.
		return new Poi_gam_dis_95(gamma_param);
	}
}
