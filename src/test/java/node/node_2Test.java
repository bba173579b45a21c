/*
 * Tests that laying out a copy leaves the original alone, and where unrooted bootstrap output puts
 * a support value.
 */
package node;

import static org.junit.Assert.assertEquals;

import io.newickTree;

import org.junit.Test;

public class node_2Test {
	@Test public void layingOutACopyLeavesTheTreeInPlace() {
		node_2 org = newickTree.newick2tree("(A:0.1,B:0.2)");
		node_2 copy = org.copy();
		// Setting positions on the copy must not move the original's begin.
		copy.setX(7, 10);
		assertEquals(0, org.begin.x);
	}

	@Test public void unrootedBootstrapTreeShowsItsSupportBesideALeaf() {
		node_2 tree = newickTree.newick2tree("(A:0.1,(B:0.2,C:0.3)90:0.4)");
		assertEquals("(A:0.1,(B:0.2,C:0.3)90:0.4);", tree.unrootedBootToString());
	}
}
