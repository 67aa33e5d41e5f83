// Stand-in for the generator framework (see README): one end of a binary association.
package org.selrezo.meta.uml.classifier;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.meta.uml.ModelElement;

public class AssociationEnd extends ModelElement {

	private static final long serialVersionUID = 1L;

	private Association association;
	private String classQfn;
	private Element type;
	private boolean composition = false;
	private boolean navigable = true;

	/** Resolves the class named by the class attribute. */
	protected void initializeModelDependencies() {
		type = MMUtil.findByName(this, Element.class, classQfn, null);
		if (type == null)
			Checks.error(this, "Cannot find class named " + classQfn);
	}

	public Association Association() {
		return association;
	}

	public void setAssociation(Association association) {
		this.association = association;
	}

	/** The other end of the association. */
	public AssociationEnd Opposite() {
		ElementSet ends = association.AssociationEnd();
		return (AssociationEnd) ends.get(ends.get(0) == this ? 1 : 0);
	}

	public Element Class() {
		return type;
	}

	public void setClass(String qualifiedName) {
		classQfn = qualifiedName;
	}

	public boolean isComposition() {
		return composition;
	}

	public void setComposition(String composition) {
		this.composition = Boolean.valueOf(composition).booleanValue();
	}

	public boolean isNavigable() {
		return navigable;
	}

	public void setNavigable(String navigable) {
		this.navigable = Boolean.valueOf(navigable).booleanValue();
	}
}
