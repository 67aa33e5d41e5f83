// Stand-in for the generator framework (see README).
package org.selrezo.meta.uml.util;

import java.util.Iterator;

import org.selrezo.meta.uml.classifier.Association;
import org.selrezo.meta.uml.classifier.AssociationEnd;

public class UMLUtil {

	/** Exactly one end is navigable. */
	public static boolean isUnidirectional(Association a) {
		int navigable = 0;
		for (Iterator it = a.AssociationEnd().iterator(); it.hasNext();)
			if (((AssociationEnd) it.next()).isNavigable())
				navigable++;
		return navigable == 1;
	}

	/** The end that is not navigable of a unidirectional association, else end 0. */
	public static AssociationEnd getAssocSourceEnd(Association a) {
		return end(a, false, 0);
	}

	/** The navigable end of a unidirectional association, else end 1. */
	public static AssociationEnd getAssocTargetEnd(Association a) {
		return end(a, true, 1);
	}

	private static AssociationEnd end(Association a, boolean navigable, int otherwise) {
		if (isUnidirectional(a))
			for (Iterator it = a.AssociationEnd().iterator(); it.hasNext();) {
				AssociationEnd end = (AssociationEnd) it.next();
				if (end.isNavigable() == navigable)
					return end;
			}
		return (AssociationEnd) a.AssociationEnd().get(otherwise);
	}
}
