// Stand-in for the generator framework (see README): records design errors; nothing throws, so
// checks go on after an error.
package org.selrezo.core.constraint;

import java.util.ArrayList;
import java.util.List;

import org.selrezo.core.meta.core.Element;

public class Checks {

	private static List errors = new ArrayList();

	public static void error(Element e, String message) {
		errors.add(new DesignErrorDescription("[" + e.getLocation() + "] " + message, e));
	}

	public static void assertTrue(Element e, boolean condition, String message) {
		if (!condition)
			error(e, message);
	}

	public static void assertNotNull(Element e, Object o, String message) {
		assertTrue(e, o != null, message);
	}

	/** The errors recorded since the last call; the model loader reports them. */
	public static List takeErrors() {
		List result = errors;
		errors = new ArrayList();
		return result;
	}
}
