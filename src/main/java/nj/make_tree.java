package nj;

import node.node_2;

public class make_tree {
	/**
	 * Neighbour joining (Saitou and Nei 1987). Leaf i is numbered i; the last two clusters are
	 * joined under the root, each taking half of the distance between them.
	 */
	public static node_2 nj(double[][] d) {
		// Needs at least two taxa; otherwise the final pair cannot be found.
		int n = d.length;
		double[][] D = new double[n][];
		node_2[] node = new node_2[n];
		for(int i = 0; i < n; i++) {
			// Works on row copies, so the caller's matrix is left as it was.
			D[i] = d[i].clone();
			node[i] = new node_2(i, 0.0);
		}
		//clusters still to be joined: node[i] != null
		for(int m = n; m > 2; m--) {
			double[] r = new double[n];
			for(int i = 0; i < n; i++) {
				if(node[i] == null) continue;
				for(int j = 0; j < n; j++) {
					if(node[j] != null) r[i] += D[i][j];
				}
			}
			//the pair that minimises (m-2)D[i][j] - r[i] - r[j]
			int a = -1, b = -1;
			double min = Double.POSITIVE_INFINITY;
			for(int i = 0; i < n; i++) {
				if(node[i] == null) continue;
				for(int j = i + 1; j < n; j++) {
					if(node[j] == null) continue;
					double q = (m - 2)*D[i][j] - r[i] - r[j];
					if(q < min) {
						min = q; a = i; b = j;
					}
				}
			}
			// D[a][b]/2 plus the row-sum difference over 2(m-2); m > 2 inside this loop, so the
			// divisor is never zero.
			node[a].len = D[a][b]/2 + (r[a] - r[b])/(2*(m - 2));
			node[b].len = D[a][b] - node[a].len;
			// The joined cluster takes slot a and slot b is emptied, so later passes skip b.
			node[a] = new node_2(0.0, node[a], node[b]);
			node[b] = null;
			for(int k = 0; k < n; k++) {
				if(node[k] == null || k == a) continue;
				// Example: D[a][k] 5, D[b][k] 6 and D[a][b] 3 give (5+6-3)/2 = 4.
				D[a][k] = D[k][a] = (D[a][k] + D[b][k] - D[a][b])/2;
			}
		}
		int a = -1, b = -1;
		for(int i = 0; i < n; i++) {
			if(node[i] == null) continue;
			if(a < 0) a = i;
			else b = i;
		}
		node[a].len = node[b].len = D[a][b]/2;
		return new node_2(0.0, node[a], node[b]);
	}
}
