// Stand-in for the generator framework (see README): an ordered set of elements.
package org.selrezo.core.meta.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ElementSet implements Serializable {

	private static final long serialVersionUID = 1L;

	private List elements = new ArrayList();

	public void add(Object e) {
		if (!elements.contains(e))
			elements.add(e);
	}

	public void addAll(Collection c) {
		for (Iterator it = c.iterator(); it.hasNext();)
			add(it.next());
	}

	public Object get(int i) {
		return elements.get(i);
	}

	public int size() {
		return elements.size();
	}

	public Iterator iterator() {
		return elements.iterator();
	}

	/** A new, modifiable list. */
	public List toList() {
		return new ArrayList(elements);
	}
}
