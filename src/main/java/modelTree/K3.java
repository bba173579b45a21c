/*
 * Has the same numbers as K, with every leaf at 0.5, but pairs leaves 1 and 2 and leaves 0 and 3;
 * the root receives mu through set_rate.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class K3 extends CopyOfModelTree{
	// コンストラクタ
	public K3(mutagen mut, double mu, int len){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 1, 0.5, len);
		seq_node OTU1 = new seq_node(mut, 2, 0.5, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 0, 0.5, len);
		seq_node OTU3 = new seq_node(mut, 3, 0.5, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
