/*
 * Simulates sequences on the default model tree K, first at rate 0 and then at rate 1.
 */
package node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import modelTree.ModelTree;

import org.junit.Test;

import parameters.parameters_2;

public class seq_nodeTest {
	@Test public void sequencesDifferOnlyWhenTheRateIsAboveZero() throws Exception {
		parameters_2 params = new parameters_2(new String[0]);
		// The default mu is 0, so no site mutates and all four leaves keep the 100-site root
		// sequence.
		String[] same = seq_node.generateSequences(ModelTree.newTree(params));
		assertEquals(4, same.length);
		assertEquals(100, same[0].length());
		for(String s : same) assertEquals(same[0], s);
		params.set_rate(1);
		// At rate 1 two leaves differing rests on chance, though it is very likely.
		String[] apart = seq_node.generateSequences(ModelTree.newTree(params));
		assertNotEquals(apart[0], apart[1]);
	}
}
