package node;

import sequence.mutagen;
import sequence.sequence_2;

/**
 * A node of a model tree that carries a simulated sequence.
 */
public class seq_node extends node_2{
	public sequence_2 seq;

	//leaf numbered no
	public seq_node(mutagen mut, int no, double length, int seqlen){
		super(no, length);
		seq = new sequence_2(mut, seqlen);
	}

	//inner node over the two, its sequence of the same mutagen and length as theirs
	public seq_node(double length, seq_node child1, seq_node child2){
		super(length, child1, child2);
		// The inner node starts from a copy of child1's sequence, so it has the same mutagen and
		// length.
		seq = child1.seq.copy();
	}

	//every site of this node and of all below it gets rate mu
	public void set_rate(double mu){
		seq.set_len(seq.len(), mu);
		// The casts hold only while every child is a seq_node.
		if(branch1 != null) ((seq_node)branch1).set_rate(mu);
		if(branch2 != null) ((seq_node)branch2).set_rate(mu);
	}

	//each child starts from this node's sequence and mutates over its own branch
	void handDown(){
		if(isLeaf()) return;
		for(node0 b : new node0[]{branch1, branch2}){
			seq_node child = (seq_node)b;
			// The array is cloned before mutating, so neither the parent nor the sibling changes.
			child.seq.seq = seq.seq.clone();
			// Each child mutates over its own branch length, not over the distance from the root.
			child.seq.mutate(child.len);
			child.handDown();
		}
	}

	/**
	 * Draws a random sequence at the root and hands it down the tree; returns the leaves'
	 * sequences indexed by leaf number.
	 */
	public static String[] generateSequences(seq_node root){
		// Each call starts from a new root sequence, so repeated calls give separate replicates.
		root.seq.newseq();
		root.handDown();
		node_2[] leaves = root.all_list();
		String[] result = new String[leaves.length];
		for(int i = 0 ; i < leaves.length ; i++){
			// The result is indexed by leaf number No, not by list order, so leaves must be
			// numbered 0..n-1 without gaps.
			result[leaves[i].No] = ((seq_node)leaves[i]).seq.toString();
		}
		return result;
	}
}
