/*
 * Runs the command-line programs end to end with standard output captured. Each program reads its
 * settings from a temporary file or uses the defaults, and the tests check tab-separated columns
 * of the printed rows.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramsTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	interface Program { void run() throws Exception; }

	/**
	 * System.out is restored in finally, so a failing program cannot leave later tests printing
	 * into the buffer; the captured text is then split into lines.
	 */
	static String[] output(Program p) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try { p.run(); } finally { System.setOut(old); }
		return buf.toString().split("\n");
	}

	String file(String... lines) throws IOException {
		File f = tmp.newFile();
		Files.write(f.toPath(), Arrays.asList(lines));
		return f.getPath();
	}

	/**
	 * Parses field i, counted from 0, of a tab-separated row as a double.
	 */
	static double column(String row, int i) {
		return Double.parseDouble(row.split("\t")[i]);
	}

	@Test public void showTreePrintsModelTreeK() throws Exception {
		String[] out = output(() -> showTree.main(new String[0]));
		// With no settings the default tree K is printed in Newick, followed by a line holding
		// only a semicolon.
		assertArrayEquals(new String[]{"(0:0.25,1:0.5,(2:0.5,3:0.5):0.1);", ";"}, out);
	}

	@Test public void showDifferentiateGivesTheGPDistanceGrowingWithMu() throws Exception {
		// Column 2 must be exactly 0 on the first row, positive at row 10, and more than twice
		// that value at row 50.
		String[] args = {file("distance GP", "trial 5", "len 300")};
		String[] out = output(() -> showDifferentiate.main(args));
		assertEquals(0.0, column(out[0], 2), 0.0);
		double k10 = column(out[10], 2), k50 = column(out[50], 2);
		assertTrue(k10 > 0);
		assertTrue(k50 > 2 * k10);
	}

	@Test public void showDifferentiatePrintsAPositiveGammaSlope() throws Exception {
		// Every row after the first must show a positive value in column 4.
		String[] args = {file("distance PG", "trial 3")};
		String[] out = output(() -> showDifferentiate.main(args));
		for(int i = 1; i < out.length; i++) assertTrue(out[i], column(out[i], 4) > 0);
	}

	@Test public void showVarianceGrowsWithMu() throws Exception {
		// Row 50 must have 8 fields, column 1 starts at exactly 0, and columns 1 and 3 must both
		// rise from row 10 to row 50.
		String[] args = {file("trial 5", "len 300")};
		String[] out = output(() -> showVariance.main(args));
		assertEquals(8, out[50].split("\t").length);
		assertEquals(0.0, column(out[0], 1), 0.0);
		assertTrue(column(out[50], 1) > column(out[10], 1));
		assertTrue(column(out[50], 3) > column(out[10], 3));
	}

	@Test public void weightHyoujiWeighsThreeLociEqually() throws Exception {
		// With three loci and weight NO, column 3 is 1/3 on every row, the 1/loci rule of
		// weight_2.W. Column 4 is 0 on the first row and positive by row 50.
		String[] args = {file("loci 3", "weight NO")};
		String[] out = output(() -> weightHyouji.main(args));
		for(String row : out) assertEquals(1.0 / 3, column(row, 3), 1e-12);
		assertEquals(0.0, column(out[0], 4), 0.0);
		assertTrue(column(out[50], 4) > 0);
	}

	@Test public void miveVexTestPrintsTheSplitDistance() throws Exception {
		String[] out = output(() -> miveVex.Test.main(new String[0]));
		// Two four-taxon trees that split the taxa differently, followed by the distance 2 between
		// them.
		assertArrayEquals(new String[]{"((A,B),(C,D))", "((A,D),(B,C))", "2"}, out);
	}

	@Test public void klastrinGroupsTheCloseTaxa() throws Exception {
		// Five gapped 120-column FASTA sequences in which the mouse and rat rows differ at only a
		// few sites. The row mouse,rat, must appear more than 50 times.
		String[] args = {file(
			">human", "---AAAGAGAATTCCACAACGTGCACTTTAACACGAAACTTGTTGGCCCAGTGTGCATCG",
			"CATACGGGTTAACTAAGTATGATGTATCCTCTTTTACTCGCAGTGTCCAGCCCATCCGTC",
			">chimp", "GCTAAAG---ATTCCACAACCTGCACTTCAAGACGAAACTTGTTGGCCCAGTGTGCATCG",
			"CATAGGGGTTAACTAAGTATGATGTATCCTCTTTTACTCGCTGTGTCCAGCCCAACCGTC",
			">mouse", "GCCAAAGACAATTA---CACATACACGTCAGCAGAAAACTTTTTTGTCCAGTGTGAGTGT",
			"CGTAACGGTTCAGTAAGTGTGAAGAACACGCCTCTACGTGCTGTGTACATCCCATCGGAC",
			">rat", "GCCAAAGACAATTACATAACA---ACGTCGGCACAAAACTTCTTGGTCCAGTGTGAATGT",
			"CGTAACGGTTCAGTAAGTGTGAAGAACACGCCTCTACGTGCTGTGTACATGCCATCGGAC",
			">fish", "GATGGAAGAAACTACAGAACATGCGCGT---AACTCAACTTCCACACTCAGTCGTAATTG",
			"CATTAGCGTTTAGAAAGTCTGGTGCTTGCGCGTTGACTTGCTGTGTACACGGCAGCGGCC")};
		String[] out = output(() -> group.Klastrin.main(args));
		int together = 0;
		for(String row : out) if(row.equals("mouse,rat,")) together++;
		assertTrue(together + " of 100", together > 50);
	}
}
