// Stand-in for the generator framework (see README): the loaded elements of one workflow run.
package org.selrezo.core.meta.core;

public class MetaEnvironment extends ElementSet {

	private static final long serialVersionUID = 1L;

	private static MetaEnvironment current = new MetaEnvironment();

	/** The environment that model loaders fill. */
	public static MetaEnvironment current() {
		return current;
	}

	/** Starts a fresh environment, as at the start of a workflow run. */
	public static void reset() {
		current = new MetaEnvironment();
	}

	public void addElement(Element e) {
		add(e);
	}
}
