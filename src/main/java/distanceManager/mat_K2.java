package distanceManager;

import distance.Kim2_dis;
import distance.dis;

public class mat_K2 extends  mat{

	public  String name() {
		 return "K2";
	 }

	dis new_dis() {
		return new Kim2_dis();
	}

	/**
	 * Sum of the transition part S over the pairs i<j divided by the sum of the transversion
	 * part T.
	 */
	public double rho() {
		double S = 0, T = 0;
		// Only the upper triangle is summed, so each pair counts once.
		for(int i = 0;i < size() - 1;i++) {
			for (int j = i + 1;j < size();j++) {
				// The cast relies on every cell having come from new_dis(), which gives a
				// Kim2_dis.
				Kim2_dis tmp = (Kim2_dis)distance[i][j];
				S += tmp.S;
				T += tmp.T;
			}
		}
		// With no transversions over all pairs T is 0, and the ratio is infinite or NaN.
		return S / T;
	}

	/**
	 * Sums over the pairs i<j with Vd2 > 0: [0] Vd1/Vd2, [1] Vd1, [2] Vd2, [3] 1/Vd1, [4] 1/Vd2,
	 * [5] the number of pairs.
	 */
	double[] Vsums() {
		double[] sum = new double[6];
		for(int i = 0;i < size() - 1;i++) {
			for (int j = i + 1;j < size();j++) {
				Kim2_dis tmp = (Kim2_dis)distance[i][j];
				double v1 = tmp.Vd1(), v2 = tmp.Vd2();
				// Pairs whose Vd2 is not above zero are left out of all six sums and of the count,
				// so every sum covers the same pairs.
				if(v2 > 0) {
					sum[0] += v1 / v2;
					sum[1] += v1;
					sum[2] += v2;
					sum[3] += 1 / v1;
					sum[4] += 1 / v2;
					sum[5]++;
				}
			}
		}
		return sum;
	}

	/**
	 * The w of TT_inv as the variance ratio Vd1/Vd2: wm() its mean over the pairs, wa() the
	 * arithmetic mean of Vd1 over that of Vd2, wh() the harmonic mean of Vd1 over that of Vd2.
	 */
	public double wm() {
		double[] sum = Vsums();
		// With no pair having Vd2 > 0 this is 0/0, NaN.
		return sum[0] / sum[5];
	}

	public double wa() {
		double[] sum = Vsums();
		return sum[1] / sum[2];
	}

	public double wh() {
		double[] sum = Vsums();
		// The ratio of the two harmonic means, 1/mean(1/Vd2) over 1/mean(1/Vd1), reduces to
		// sum[4]/sum[3] because the pair counts cancel.
		return sum[4] / sum[3];
	}
}
