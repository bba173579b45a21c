/*
 * Tests that a settings file overrides only the fields it names.
 */
package parameters;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class parameters_2Test {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test public void readsASettingsFileOverTheDefaults() throws Exception {
		File f = tmp.newFile();
		// The blank line and the one-word line have fewer than two fields and are skipped. len and
		// DNADistance keep their defaults of 100 and K2.
		Files.write(f.toPath(), Arrays.asList("trial 20", "distance JC", "", "tree G", "alpha 0.5", "lonely"));
		parameters_2 p = new parameters_2(new String[]{f.getPath()});
		assertEquals(20, p.trial);
		assertEquals("JC", p.distance);
		assertEquals("G", p.tree);
		assertEquals(0.5, p.alpha, 0.0);
		assertEquals(100, p.len);
		assertEquals("K2", p.DNADistance);
	}
}
