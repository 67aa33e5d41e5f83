// Stand-in for the generator framework (see README).
package org.selrezo.meta.uml.classifier;

import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.meta.uml.ModelElement;

public class Association extends ModelElement {

	private static final long serialVersionUID = 1L;

	private ElementSet ends = new ElementSet();

	/** The ends, in order. */
	public ElementSet AssociationEnd() {
		return ends;
	}

	public void addAssociationEnd(AssociationEnd end) {
		end.setAssociation(this);
		ends.add(end);
	}
}
