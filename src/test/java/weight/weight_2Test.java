/*
 * Tests how the loci are combined and how a scheme is chosen by name.
 */
package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import distanceManager.mat;
import distanceManager.mat_PO;

import org.junit.Test;

import parameters.parameters_2;

public class weight_2Test {
	static mat locus(String a, String b) {
		mat m = new mat_PO();
		m.set_seq(new String[]{a, b});
		return m;
	}

	//k 0.1 and 0.2111; inverse variances 48.6 and 28.444
	static final mat[] LOCI = {locus("AAAAAAAAAA", "AAAAAAAAAC"), locus("AAAAAAAAAA", "AAAAAAAACC")};

	@Test public void combinesTheLociByTheirWeights() {
		// Unweighted gives (0.1 + 0.2111)/2 = 0.1556. Least squares gives (48.6*0.1 +
		// 28.444*0.2111)/(48.6 + 28.444) ≈ 0.1410 and is read from the lower triangle.
		assertEquals(0.1555555556, new unweighted().d(LOCI)[0][1], 1e-9);
		assertEquals(0.1410216966, new leastSquare().d(LOCI)[1][0], 1e-9);
	}

	@Test public void choosesTheSchemeByName() throws Exception {
		parameters_2 p = new parameters_2(new String[0]);
		p.weight = "LeastSquare";
		assertTrue(weight_2.chooseWeight(p) instanceof leastSquare);
		// TT0 is the name TATA answers to, and an unknown name falls back to unweighted.
		p.weight = "TT0";
		assertTrue(weight_2.chooseWeight(p) instanceof TATA);
		p.weight = "other";
		assertTrue(weight_2.chooseWeight(p) instanceof unweighted);
	}
}
