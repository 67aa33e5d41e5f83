/*
 * Names one property of a metaclass that a derived property depends on. Initialization resolves
 * the metaclass by qualified name, then by that name plus "Base". If no name was given, it takes
 * the owning MMDerivedPropertyDependencies' context instead. checkConstraints then requires the
 * property to exist there. PropertyClosure expands a dependency on a derived property into the
 * dependencies declared for that property, recursively, so its result holds only dependencies on
 * non-derived properties.
 */
package velmeLio.mm.modelmod;

import java.util.Iterator;

import velmeLio.mm.MMClassifier;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.CustomModelElement;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;

public class MMDependency extends CustomModelElement {
	private static final long serialVersionUID = -7595325148384713429L;

	private String contextQfn;
	private MMClassifier context;
	private String property;
	private MMDerivedPropertyDependencies parent = null;

	protected void initializeModelDependencies() {
		super.initializeModelDependencies();
		if (contextQfn != null) {
			context = (MMClassifier) MMUtil.findByName(this,
					MMClassifier.class, contextQfn, null);
			if (context == null) {
				context = (MMClassifier) MMUtil.findByName(this,
						MMClassifier.class, contextQfn + "Base", null);
			}
			if (context == null)
				Checks.error(this, "Cannot find metaclass named " + contextQfn);
		} else {
			// Without its own context name, the parent must already be set (addDependency does
			// this) and must have resolved its context.
			context = parent.Context();
		}
	}

	public void checkConstraints() {
		Checks.assertNotNull(this, property, "property not specified");
		Checks.assertTrue(this, context.hasProperty(property), "no property named "
				+ property + " found!");
		super.checkConstraints();
	}

	public String ContextQfn() {
		return contextQfn;
	}

	public MMClassifier Context() {
		return context;
	}

	public void setContext(String context) {
		this.contextQfn = context;
	}

	public String Property() {
		return property;
	}

	public String PropertyUC() {
		return property.toUpperCase();
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setParent(MMDerivedPropertyDependencies s) {
		parent = s;
	}
	
	public ElementSet PropertyClosure() {
		if (Context().hasDerivedProperty(Property())) {
			// The first declaration whose context and property match wins, and its closure is
			// returned in place of this dependency.
			ElementSet deps = MMUtil.findAllInstances(MMDerivedPropertyDependencies.class);
			for (Iterator iter = deps.iterator(); iter.hasNext();) {
				MMDerivedPropertyDependencies dep = (MMDerivedPropertyDependencies) iter.next();
				if (dep.isFor(Context(), Property())) {
					return dep.PropertyClosure();
				}
			}
			// No declaration covers this derived property: an error is reported and the closure
			// contributes nothing.
			Checks.error(this, "Cannot find a DerivedPropertyDependency definition.");
			return new ElementSet();
		} else {
			ElementSet es = new ElementSet();
			es.add(this);
			return es;
		}
	}
}
