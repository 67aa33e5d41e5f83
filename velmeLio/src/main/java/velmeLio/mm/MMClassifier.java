package velmeLio.mm;

import java.util.Iterator;

import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.BraceParser;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.meta.uml.ModelElement;

public class MMClassifier extends ModelElement {

	private static final long serialVersionUID = -3411093725529061530L;

	private boolean isAssocClass;
	private ElementSet attributes = new ElementSet();

	/**
	 * Strips the brace constraints from the name; "assocClass" marks an association class.
	 */
	protected void initializeModelDependencies() {
		BraceParser b = new BraceParser(Name().toString());
		setName(b.getCorrectedName());
		isAssocClass = b.hasConstraint("assocClass");
	}

	public boolean isAssocClass() {
		return isAssocClass;
	}

	public void addAttribute(MMAttribute a) {
		attributes.add(a);
	}

	/**
	 * The association ends whose class is this classifier, in load order.
	 */
	public ElementSet AssociationEnd() {
		ElementSet ends = new ElementSet();
		for (Iterator it = MMUtil.findAllInstances(MMAssociationEnd.class).iterator(); it.hasNext();) {
			MMAssociationEnd end = (MMAssociationEnd) it.next();
			if (end.Class() == this)
				ends.add(end);
		}
		return ends;
	}

	/**
	 * An attribute of that name, or the role name at the far end of one of its associations.
	 */
	public boolean hasProperty(String name) {
		for (Iterator it = attributes.iterator(); it.hasNext();)
			if (name.equals(((MMAttribute) it.next()).Name()))
				return true;
		for (Iterator it = AssociationEnd().iterator(); it.hasNext();)
			if (name.equals(((MMAssociationEnd) ((MMAssociationEnd) it.next()).Opposite()).RoleName()))
				return true;
		return false;
	}

	public boolean hasDerivedProperty(String name) {
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			MMAttribute a = (MMAttribute) it.next();
			if (a.isDerived() && name.equals(a.Name()))
				return true;
		}
		return false;
	}
}
