// Stand-in for the generator framework (see README).
package org.selrezo.core.transform.filterAndMap;

import org.selrezo.core.meta.core.Element;

public interface FilterPredicate {

	/** True keeps the element. */
	boolean filter(Element e);
}
