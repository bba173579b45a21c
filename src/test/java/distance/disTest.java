/*
 * Tests the pair distances: the table caches, the JC and Poisson estimates, and when a K2 pair
 * counts as comparable.
 */
package distance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class disTest {
	/**
	 * When the sizes asked for fit within the table, init_2D and init_3D return the table itself
	 * and leave its rows, ragged ones included, unchanged.
	 */
	@Test public void cachesKeepTheirRowsWhenTheyNeedNotGrow() {
		double[][] t2 = {{1}, {2, 3}, {4}};
		assertSame(t2, TableMan.init_2D(1, 1, t2));
		assertArrayEquals(new double[]{2, 3}, t2[1], 0.0);
		double[][][] t3 = {{{5}}, {{6}}};
		assertSame(t3, TableMan.init_3D(0, 0, 0, t3));
		assertArrayEquals(new double[]{6}, t3[1][0], 0.0);
	}

	@Test public void jukesCantorAndPoissonKeepTheirOwnEstimates() {
		JC_dis jc = new JC_dis();
		// Two differences in ten sites give p = 0.2, and JC and Poisson must each keep their own,
		// slightly different, estimate.
		jc.set_seq("AAAAAAAAAA", "AAAAAAAACC");
		Poi_dis po = new Poi_dis();
		po.set_seq("AAAAAAAAAA", "AAAAAAAACC");
		assertEquals(0.2148148148, jc.k(), 1e-9);
		assertEquals(0.2111111111, po.k(), 1e-9);
	}

	@Test public void k2PairThatIsNotComparableDoesNotExist() {
		Kim2_dis d = new Kim2_dis();
		// The second pair has unequal lengths, so the distance must report no comparable pair even
		// though the earlier pair was valid.
		d.set_seq("AAAA", "AGAC");
		d.set_seq("AAAA", "AG");
		assertFalse(d.exist());
	}
}
