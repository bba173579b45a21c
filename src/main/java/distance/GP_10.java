/*
 * Builds a GP_K with rho2 fixed at 10 over the given Kim2_dis, named GA.
 */
package distance;

public class GP_10 extends GP_K{

	public GP_10(double rho2_, Kim2_dis org_) {
		super(10,org_);
	}
	public String name(){
		return("GA");
	}
}
