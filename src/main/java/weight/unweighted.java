package weight;

/**
 * Reports the name NO and keeps the W inherited from weight_2.
 */
public class unweighted extends weight_2{

	@Override
	public String name() {
		return "NO";
	}
}
