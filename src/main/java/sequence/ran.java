/*
 * Source of uniform float values in the range the implementation gives.
 */
package sequence;

interface ran {
	public float value();
}
