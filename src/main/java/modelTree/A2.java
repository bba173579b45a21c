/*
 * Builds a fixed eight-leaf ladder of seq_node objects. Each inner node joins one leaf with the
 * next inner node, and the root is built with 0.0 and given mu through set_rate.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class A2 extends CopyOfModelTree{
	// コンストラクタ
	public A2(mutagen mut, double mu, int len){
		super(mut, mu, len);
		// Summing the double arguments from the root to any leaf gives 0.875; for example, OTU2 is
		// 0.125 + 0.125 + 0.625.
		seq_node OTU7 = new seq_node(mut, 6, 0.125, len);
		seq_node OTU6 = new seq_node(mut, 3, 0.125, len);
		seq_node node6 = new seq_node(0.125, OTU6, OTU7);
		seq_node OTU5 = new seq_node(mut, 5, 0.25, len);
		seq_node node5 = new seq_node(0.125, OTU5, node6);
		seq_node OTU4 = new seq_node(mut, 4, 0.375, len);
		seq_node node4 = new seq_node(0.125, OTU4, node5);
		seq_node OTU3 = new seq_node(mut, 1, 0.5, len);
		seq_node node3 = new seq_node(0.125, OTU3, node4);
		seq_node OTU2 = new seq_node(mut, 2, 0.625, len);
		seq_node node2 = new seq_node(0.125, OTU2, node3);
		seq_node OTU1 = new seq_node(mut, 7, 0.75, len);
		seq_node node1 = new seq_node(0.125, OTU1, node2);
		seq_node OTU0 = new seq_node(mut, 0, 0.875, len);
		root = new seq_node(0.0, OTU0, node1);
		root.set_rate(mu);
	}
}
