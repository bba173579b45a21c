/*
 * Builds a four-leaf seq_node tree in which leaf 1 takes d, with the other arguments as in Ka; d =
 * 0.1, 0.2 and 0.3 reproduce Ka, Kb and Kc respectively.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class Kx extends CopyOfModelTree{
	// コンストラクタ
	public Kx(mutagen mut, double mu, int len, double d){
		super(mut, mu, len);
		seq_node OTU0 = new seq_node(mut, 2, 0.1, len);
		seq_node OTU1 = new seq_node(mut, 3, 0.1, len);
		seq_node node1 = new seq_node(0.05, OTU0, OTU1);
		seq_node OTU2 = new seq_node(mut, 0, 0.4, len);
		seq_node OTU3 = new seq_node(mut, 1, d, len);
		seq_node node2 = new seq_node(0.05, OTU2, OTU3);
		root = new seq_node(0.0, node1, node2);
		root.set_rate(mu);
	}
}
