// Stand-in for the generator framework (see README).
package org.selrezo.core.transform.filterAndMap;

import java.util.Iterator;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.ElementSet;

public class Filters {

	/** A new set of the kept elements, in order. */
	public static ElementSet filter(ElementSet set, FilterPredicate predicate) {
		ElementSet result = new ElementSet();
		for (Iterator it = set.iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			if (predicate.filter(e))
				result.add(e);
		}
		return result;
	}
}
