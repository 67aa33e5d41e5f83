// Stand-in for the generator framework (see README): one design error found by a check.
package org.selrezo.core.constraint;

import java.util.ArrayList;
import java.util.Collection;

import org.selrezo.core.meta.core.Element;

public class DesignErrorDescription {

	private String description;

	/** The elements the error is about. */
	protected Collection elements = new ArrayList();

	public DesignErrorDescription(String description, Element element) {
		this.description = description;
		elements.add(element);
	}

	public String getDescription() {
		return description;
	}

	public String toString() {
		return description;
	}
}
