/*
 * A plain mat; the alpha constructor passes its value on as the gamma value for new cells.
 */
package distanceManager;

public class mat_PO extends  mat{

	public  String name() {
		 return "Po";
	 }

	public mat_PO(double alpha){

		super(alpha);
	}
	
	
	public mat_PO(){

		
	}
	
	
		
	
}
