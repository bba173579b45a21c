/*
 * Builds a fixed fifteen-leaf seq_node tree with leaf indices 0 to 14. Pairs are nested from the
 * innermost one upward, and each inner node joins the previous subtree with one new leaf. The
 * exception is eutherian, which joins two subtrees. The root, built with 0.0, then receives mu
 * through set_rate.
 */
package modelTree;

import node.seq_node;

import sequence.mutagen;

class G extends CopyOfModelTree{
	public G(mutagen mut, double mu, int len){
		super(mut, mu, len);
		// Every double argument is a multiple of c, and the sum from the root to any leaf is
		// c*1000 = 1.0; for Human it is 50+250+100+100+50+50+50+50+170+30+70+10+20 = 1000.
		double c = 0.001;
		seq_node Macaca = new seq_node(mut, 1, c*20, len);
		seq_node Human = new seq_node(mut, 0, c*20, len);
		seq_node ape = new seq_node(c*10, Human, Macaca);
		seq_node Galago = new seq_node(mut, 2, c*30, len);
		seq_node monkey = new seq_node(c*70, ape, Galago);
		seq_node Mouse = new seq_node(mut, 3, c*35, len);
		seq_node Rat = new seq_node(mut, 4, c*35, len);
		seq_node rodent = new seq_node(c*65, Mouse, Rat);
		seq_node eutherian = new seq_node(c*30, monkey, rodent);
		seq_node Marsupial = new seq_node(mut, 5, c*130, len);
		seq_node mammal = new seq_node(c*170, eutherian, Marsupial);
		seq_node Chicken = new seq_node(mut, 6, c*300, len);
		seq_node hot_animal = new seq_node(c*50, mammal, Chicken);
		seq_node Xenopus = new seq_node(mut, 7, c*350, len);
		seq_node tetrapod = new seq_node(c*50, hot_animal, Xenopus);
		seq_node Zebrafish = new seq_node(mut, 8, c*400, len);
		seq_node hard_bone = new seq_node(c*50, tetrapod, Zebrafish);
		seq_node Shark = new seq_node(mut, 9, c*450, len);
		seq_node fish = new seq_node(c*50, hard_bone, Shark);
		seq_node Lamprey = new seq_node(mut, 10, c*500, len);
		seq_node vertebrate = new seq_node(c*100, fish, Lamprey);
		seq_node Mollusca = new seq_node(mut, 11, c*600, len);
		seq_node soft_animal = new seq_node(c*100, vertebrate, Mollusca);
		seq_node Drosophila = new seq_node(mut, 12, c*700, len);
		seq_node higher_animal = new seq_node(c*250, soft_animal, Drosophila);
		seq_node Nematode = new seq_node(mut, 13, c*950, len);
		seq_node animal = new seq_node(c*50, higher_animal, Nematode);
		seq_node Fungi = new seq_node(mut, 14, c*1000, len);
		root = new seq_node(0.0, animal, Fungi);
		root.set_rate(mu);
	}
}
