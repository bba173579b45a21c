/*
 * Builds a fixed four-leaf seq_node tree pairing leaves 2 (0.1) and 3 (0.1), and leaves 0 (0.4)
 * and 1 (0.3), under inner nodes with 0.05; its arguments are identical to Kc.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class K4 extends CopyOfModelTree{
	// コンストラクタ
	public K4(mutagen mut, double mu, int len){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 2, 0.1, len);
		seq_node OTU1 = new seq_node(mut, 3, 0.1, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 0, 0.4, len);
		seq_node OTU3 = new seq_node(mut, 1, 0.3, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
