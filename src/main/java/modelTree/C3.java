/*
 * Has the same shape and numbers as C, but pairs leaves 1 and 2 (1 each) and leaves 0 and 3 (0.1
 * each); the root receives mu through set_rate.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class C3 extends CopyOfModelTree{
	// コンストラクタ
	public C3(mutagen mut, double mu, int len){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 1, 1, len);
		seq_node OTU1 = new seq_node(mut, 2, 1, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 0, 0.1, len);
		seq_node OTU3 = new seq_node(mut, 3, 0.1, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
