/*
 * Checks neighbour joining on a matrix that is exactly additive for the five-leaf tree in the
 * comment below.
 */
package nj;

import static org.junit.Assert.assertEquals;

import node.node_2;

import org.junit.Test;

public class make_treeTest {
	@Test public void givesAnAdditiveMatrixBack() {
		//((0:1,1:2):1,2:3,(3:2,4:4):2)
		double[][] d = {
			{0, 3, 5, 6, 8},
			{3, 0, 6, 7, 9},
			{5, 6, 0, 7, 9},
			{6, 7, 7, 0, 6},
			{8, 9, 9, 6, 0}};
		// Because the matrix is additive, every patristic distance must equal its input, and leaf
		// i must be named i.
		node_2 tree = make_tree.nj(d);
		assertEquals(5, tree.NoChildren);
		for(int i = 0; i < 5; i++) {
			assertEquals(String.valueOf(i), tree.find(i).name);
			for(int j = 0; j < 5; j++) assertEquals(d[i][j], tree.patristic(i, j), 1e-9);
		}
	}
}
