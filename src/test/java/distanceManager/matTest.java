/*
 * Tests the distance matrices on a three-sequence toy alignment. It checks the k values of each
 * subclass, the K2 ratio summaries, that the combined distances are finite, the gamma slope dk,
 * and the fallback of the automatic choice in mat.distanceMatrix.
 */
package distanceManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import distance.Poi_gam_dis;
import distance.Poi_gam_dis_95;

import org.junit.Test;

import parameters.parameters_2;

public class matTest {
	//pairs 0-1: one transversion; 0-2: one transition, two transversions; 1-2: one of each
	static final String[] SEQ = {"AAAAAAAAAA", "AAAAAAAAAC", "AAAAAAAGCC"};

	/**
	 * Checks the three upper-triangle cells, and checks that cell 1-2 is exactly mirrored.
	 */
	static void assertK(double[][] k, double k01, double k02, double k12) {
		assertEquals(k01, k[0][1], 1e-9);
		assertEquals(k02, k[0][2], 1e-9);
		assertEquals(k12, k[1][2], 1e-9);
		assertEquals(k[1][2], k[2][1], 0.0);
	}

	@Test public void eachMatrixHoldsItsOwnDistance() {
		mat jc = new mat_JC();
		jc.set_seq(SEQ);
		assertK(jc.k_mat(), 0.1, 0.3493827160, 0.2148148148);

		// rho and the w summaries exist only on mat_K2, so the variable keeps that type.
		mat_K2 k2 = new mat_K2();
		k2.set_seq(SEQ);
		assertK(k2.k_mat(), 0.1, 0.3416666667, 0.2111111111);
		assertEquals(1.0921052632, k2.rho(), 1e-9);
		assertEquals(3.1634122785, k2.wm(), 1e-9);
		assertEquals(2.9903329753, k2.wa(), 1e-9);
		assertEquals(1.4956658390, k2.wh(), 1e-9);

		// With alpha 0.65 the gamma distances come out larger than JC for each of the three pairs.
		mat pg = new mat_PO_gamma_95(0.65);
		pg.set_seq(SEQ);
		assertK(pg.k_mat(), 0.1152432958, 0.4896110632, 0.2708396083);
	}

	@Test public void combinedDistancesAreFinite() {
		// Off-diagonal cells must be finite and positive; diagonal cells only need to be finite.
		mat[] all = {new mat_GP(), new mat_G4(), new mat_GA(), new mat_TT(), new mat_TTa(), new mat_TTh()};
		for(mat m : all) {
			m.set_seq(SEQ);
			double[][] k = m.k_mat();
			for(int i = 0; i < 3; i++)
				for(int j = 0; j < 3; j++)
					assertTrue(m.name() + " " + i + j, Double.isFinite(k[i][j]) && (i == j || k[i][j] > 0));
		}
	}

	@Test public void gammaDistanceSlopeTakesAlpha() {
		Poi_gam_dis d = new Poi_gam_dis();
		d.set_seq(SEQ[0], SEQ[2]);
		// Pair 0-2 differs at 3 of 10 sites, so p = 0.3. The default slope is (1-p)^(-1/0.65-1),
		// and the 95 variant with alpha 2 gives (1-p/0.95)^(-1/2-1).
		assertEquals(Math.pow(0.7, -1 / 0.65 - 1), d.dk(), 1e-12);
		Poi_gam_dis_95 d95 = new Poi_gam_dis_95(2.0);
		d95.set_seq(SEQ[0], SEQ[2]);
		assertEquals(Math.pow(1 - 0.3 / 0.95, -1.5), d95.dk(), 1e-12);
	}

	@Test public void automaticTakesPoissonForAnUnknownDNADistance() throws Exception {
		parameters_2 params = new parameters_2(new String[0]);
		// PG as DNADistance must make the automatic choice fall back to the Poisson matrix, cell
		// for cell.
		params.DNADistance = "PG";
		mat po = new mat_PO();
		po.set_seq(SEQ);
		assertArrayEquals(po.k_mat(), mat.distanceMatrix(params, SEQ).k_mat());
	}
}
