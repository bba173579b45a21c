/*
 * Three equal samples of 0.1 must give a standard deviation of exactly 0.
 */
package output;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class stasTest {
	@Test public void equalSamplesHaveNoSpread() {
		stas s = new stas();
		for(int i = 0; i < 3; i++) s.sample(0.1);
		assertEquals(0.0, s.SD(), 0.0);
	}
}
