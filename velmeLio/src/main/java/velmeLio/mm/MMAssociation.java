/*
 * Association metaclass that is never a role and counts as containment when one of its ends is a
 * composition.
 */
package velmeLio.mm;

import java.util.Iterator;

import org.selrezo.meta.uml.classifier.Association;
import org.selrezo.meta.uml.classifier.AssociationEnd;

public class MMAssociation extends Association {

	private static final long serialVersionUID = -1206745389226539118L;

	public boolean isRole() {
		return false;
	}

	/**
	 * True when either end is a composition.
	 */
	public boolean isContainmentDesc() {
		// Stops at the first composition end found, and an association without ends gives false.
		for (Iterator it = AssociationEnd().iterator(); it.hasNext();)
			if (((AssociationEnd) it.next()).isComposition())
				return true;
		return false;
	}
}
