/*
 * Checks that a mutPoisson hit always changes the residue.
 */
package sequence;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class mutPoissonTest {
	@Test public void aHitAlwaysChangesTheResidue() {
		mutagen m = new mutPoisson();
		// At time 50 a hit is near certain, and every draw must differ from A.
		for(int i = 0; i < 200; i++) assertNotEquals('A', m.mutate(50.0, 'A'));
	}
}
