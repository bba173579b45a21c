/*
 * Checks mutKimura2's change rate against the Jukes-Cantor curve.
 */
package sequence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class mutKimura2Test {
	@Test public void withTsTvOneHalfSitesChangeAsUnderJukesCantor() {
		mutagen m = new mutKimura2(0.5);
		int n = 20000, changed = 0;
		for(int i = 0; i < n; i++) if(m.mutate(0.5, 'a') != 'a') changed++;
		// At t = 0.5 the expected changed fraction is 0.75(1 - e^(-0.5/0.75)), about 0.365, and
		// 20000 draws fit well within 0.02.
		assertEquals(0.75 * (1 - Math.exp(-0.5 / 0.75)), changed / (double)n, 0.02);
	}
}
