/*
 * Checks how a qualified name splits into its package, class name, source file name and package
 * path.
 */
package generate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void splitsQualifiedNames() {
		assertEquals("a.b", Utils.packagename("a.b.C"));
		// A name with no dot has no package, so packagename gives null, while classname gives the
		// name unchanged.
		assertNull(Utils.packagename("C"));
		assertEquals("C", Utils.classname("a.b.C"));
		assertEquals("C", Utils.classname("C"));
		assertEquals("C.java", Utils.classFileName("a.b.C"));
		assertEquals("a/b/", Utils.packageStructure("a.b.C"));
	}
}
