/*
 * Builds a fixed four-leaf seq_node tree in which all four leaves take 0.5, pairing leaves 0 and 1
 * and leaves 2 and 3 under inner nodes with 0.05, joined at a root given mu.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class K extends CopyOfModelTree{
	// コンストラクタ
	public K(mutagen mut, double mu, int len){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 0, 0.5, len);
		seq_node OTU1 = new seq_node(mut, 1, 0.5, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 2, 0.5, len);
		seq_node OTU3 = new seq_node(mut, 3, 0.5, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
