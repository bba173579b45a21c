package modelTree;

import node.seq_node;

import sequence.mutagen;

/**
 * The base of the model trees: each builds its seq_node tree in its constructor and sets root.
 */
abstract class CopyOfModelTree{
	/**
	 * ModelTree.newTree hands this out as its result.
	 */
	seq_node root;

	/**
	 * The arguments are not used here; the subclasses build the tree from them.
	 */
	CopyOfModelTree(mutagen mut, double mu, int len){
	}
}
