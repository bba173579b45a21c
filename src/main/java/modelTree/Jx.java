/*
 * Builds a four-leaf seq_node tree in which leaf 2 takes d and pairs with leaf 3 (0.1), while leaf
 * 0 (0.4) pairs with leaf 1 (0.2); with d = 0.1 it matches Kb.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class Jx extends CopyOfModelTree{
	// コンストラクタ
	public Jx(mutagen mut, double mu, int len, double d){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 2, d, len);
		seq_node OTU1 = new seq_node(mut, 3, 0.1, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 0, 0.4, len);
		seq_node OTU3 = new seq_node(mut, 1, 0.2, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
