/*
 * Uniform floats taken directly from Math.random.
 */
package sequence;

class ran0 implements ran {

	public ran0(){};

	public float value(){
		return (float)Math.random();
	}

}
