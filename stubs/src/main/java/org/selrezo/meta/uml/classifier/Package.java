// Stand-in for the generator framework (see README).
package org.selrezo.meta.uml.classifier;

import org.selrezo.meta.uml.ModelElement;

public class Package extends ModelElement {

	private static final long serialVersionUID = 1L;

	/** The owner when that is a package, else null. */
	public Package SuperPackage() {
		return Owner() instanceof Package ? (Package) Owner() : null;
	}
}
