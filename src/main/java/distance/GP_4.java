/*
 * Builds a GP_K with rho2 fixed at 4 over the given Kim2_dis, named G4.
 */
package distance;

class GP_4 extends GP_K{

	public GP_4(double rho2_, Kim2_dis org_) {
		super(4,org_);
	}
	public String name(){
		return("G4");
	}
}
