/*
 * Same behaviour as mat_PO: an alpha gives gamma cells, and no argument keeps the infinite
 * default.
 */
package distanceManager;

public class mat_PO_gamma extends  mat{

	public  String name() {
		 return "Po";
	 }

	public mat_PO_gamma(double alpha){

		super(alpha);
	}
	
	
	public mat_PO_gamma(){

		
	}
	
	
		
	
}
