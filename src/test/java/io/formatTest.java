/*
 * Tests the alignment readers by feeding each one lines written to a temporary file. It covers
 * joining CLUSTAL blocks, placing BLAST hits on the query, PHYLIP and NEXUS write-then-read round
 * trips, Newick trees spread over several lines, and FASTA with gap-column removal. It also checks
 * that bootstrap resampling draws the same columns for every sequence.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class formatTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the lines to a fresh temporary file and reads them back through fileload, so each
	 * parser sees exactly what loadLine0 returns.
	 */
	String[] load(String... lines) throws IOException {
		File f = tmp.newFile();
		Files.write(f.toPath(), Arrays.asList(lines));
		return fileload.loadLine0(f.getPath());
	}

	@Test public void clustalJoinsTheBlocks() throws Exception {
		// Blocks of 10, 1 and 4 letters per name are joined in order; the star lines and blank
		// lines add nothing.
		String[][] r = clustalFormat.translate(load(
			"CLUSTAL W (1.83) multiple sequence alignment", "", "",
			"seq1            ACGTACGTAC", "seq2            ACGTTCGTAC", "                **** *****", "",
			"seq1            A", "seq2            C", "                ", "",
			"seq1            GGTT", "seq2            GGTA", "                *** "));
		assertArrayEquals(new String[][]{{"seq1", "seq2"}, {"ACGTACGTACAGGTT", "ACGTTCGTACCGGTA"}}, r);
	}

	@Test public void blastPlacesEachHitOnTheQuery() throws Exception {
		// Each hit row is padded with gaps to the 20-letter query and filled with its upper-cased
		// Sbjct letters at its Query positions, 3 to 12 and 11 to 18. The query row comes last and
		// holds the query letters over both stretches.
		String[][] r = blastFormat.translate(load(
			"BLASTN 2.2.6 [Apr-09-2003]", "", "", "Query= myquery", "         (20 letters)", "",
			">gi|111|hitone", "          Length = 20", "", " Identities = 10/10 (100%)", "",
			"Query: 3  ACGTACGTAC 12", "           ||||||||||", "Sbjct: 1  acgtacgtac 10", "", "",
			">gi|222|hittwo", "          Length = 20", "", " Identities = 7/8 (87%)", "",
			"Query: 11 ACGGTTAA 18", "           ||| ||||", "Sbjct: 5  ACGCTTAA 12", ""));
		assertArrayEquals(new String[][]{{"gi|111|hitone", "gi|222|hittwo", "myquery"},
			{"--ACGTACGTAC--------", "----------ACGCTTAA--", "--ACGTACGTACGGTTAA--"}}, r);
	}

	@Test public void blastQueryLengthMayHaveAThousandsSeparator() throws Exception {
		// The comma in 1,020 must be dropped when reading the length, and the hit at query
		// positions 1019-1020 fills the last two places.
		String[][] r = blastFormat.translate(load("Query= q", "         (1,020 letters)", "",
			">gi|1|hit", " Identities = 2/2 (100%)", "Query: 1019 AC 1020", "Sbjct: 1    AC 2"));
		assertEquals(1020, r[1][1].length());
		assertEquals("AC", r[1][0].substring(1018));
	}

	@Test public void phylipAndNexusReadBackWhatTheyWrite() throws Exception {
		// The two sequences repeat with periods 4 and 5, so any letter lost or shifted in writing
		// or reading shows up.
		char[] a = new char[130], b = new char[130];
		for(int i = 0; i < 130; i++) { a[i] = "ACGT".charAt(i % 4); b[i] = "TTGCA".charAt(i % 5); }
		String[][] org = {{"first", "second_long_name"}, {new String(a), new String(b)}};
		String[][] phy = phylipFormat.translate(load(phylipFormat.convert(org)));
		String[][] nex = nexFormat.translate(load(nexFormat.convert(org)));
		assertArrayEquals(org[1], phy[1]);
		assertArrayEquals(org[1], nex[1]);
		// The PHYLIP round trip cuts each name to 8 characters.
		assertArrayEquals(new String[]{"first", "second_l"}, phy[0]);
	}

	@Test public void newickIsReadOverSeveralLines() throws Exception {
		File f = tmp.newFile();
		// The tree spans two lines. Leaves 1 and 3 are B and D, whose path gives 0.2 + 0.3 + 0.2 +
		// 0.4 = 1.1; no other pair sums to that.
		Files.write(f.toPath(), Arrays.asList("((A:0.1,B:0.2):0.3,", "(C:0.1,D:0.4):0.2);"));
		String tree = newickTree.convert(new String[]{newickTree.input(f.getPath())})[0];
		assertEquals(1.1, newickTree.newick2tree(tree).patristic(1, 3), 1e-12);
		// Branch lengths are optional, and taxa lists the leaf names in the order they appear.
		assertArrayEquals(new String[]{"A", "B", "C"}, newickTree.newick2tree("((A,B),C)").taxa());
	}

	@Test public void fastaIsReadAndGapColumnsDropped() throws Exception {
		File f = tmp.newFile();
		// The lines after each header are joined into AC-GTTT and ACGG-AT. Columns 3 and 5 each
		// hold a gap in one sequence, so gapdel drops both.
		Files.write(f.toPath(), Arrays.asList(">one", "AC-GT", "TT", ">two", "ACGG-", "AT"));
		String[][] r = fastaFormat.input(f.getPath());
		assertArrayEquals(new String[][]{{"one", "two"}, {"AC-GTTT", "ACGG-AT"}}, r);
		assertArrayEquals(new String[]{"ACGTT", "ACGAT"}, fastaFormat.gapdel(r[1]));
	}

	@Test public void bootStrapDrawsTheSameColumnsForEverySequence() {
		// Both rows take the same drawn columns, so whatever the draw, the second row is the first
		// in lower case.
		String[] rep = SequenceLoad.bootStrap(new String[]{"ABCDEFGHIJ", "abcdefghij"});
		assertEquals(10, rep[0].length());
		assertEquals(rep[0].toLowerCase(), rep[1]);
	}
}
