/*
 * Contract for substitution models: mutate one site, draw a fresh character.
 */
package sequence;

public interface mutagen{
	public char mutate(double T_v, char c0);
	public char newchar();
	public void setLen(int len0);
	public boolean isDNA();
}
