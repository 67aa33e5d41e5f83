// Stand-in for the generator framework (see README): base of every model element.
package org.selrezo.core.meta.core;

import java.io.Serializable;

public class Element implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	private String name;
	private Element owner;
	private MetaEnvironment metaEnvironment;

	public String Name() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Element Owner() {
		return owner;
	}

	/** Set by the model loader for nested elements. */
	public void setOwner(Element owner) {
		this.owner = owner;
	}

	/** The names from the outermost owner down, joined by "::". */
	public String QualifiedName() {
		return owner == null ? name : owner.QualifiedName() + "::" + name;
	}

	public String getLocation() {
		return QualifiedName();
	}

	public MetaEnvironment getMetaEnvironment() {
		return metaEnvironment;
	}

	public void setMetaEnvironment(MetaEnvironment metaEnvironment) {
		this.metaEnvironment = metaEnvironment;
	}

	/** Called by the model loader on each element, in document order, after loading. */
	protected void initializeModelDependencies() {
	}

	/** Called by the model loader on each element after all are initialized. */
	public void checkConstraints() {
	}

	public int compareTo(Object o) {
		return Name().compareTo(((Element) o).Name());
	}

	public String toString() {
		return name;
	}
}
