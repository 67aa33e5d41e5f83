/*
 * Declares which properties a derived property of a metaclass depends on. Initialization resolves
 * the metaclass by qualified name, falling back to that name plus "Base". checkConstraints
 * requires the property to be a derived property of that metaclass. Each added MMDependency gets
 * this object as its parent, and PropertyClosure merges their closures into one set of
 * dependencies on non-derived properties.
 */
package velmeLio.mm.modelmod;

import java.util.Iterator;

import velmeLio.mm.MMClassifier;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.CustomModelElement;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;

public class MMDerivedPropertyDependencies extends CustomModelElement {
	private static final long serialVersionUID = 8459170514227300692L;

	private String contextQfn;
	private MMClassifier context;
	private String property;
	private ElementSet dependencies = new ElementSet();

	protected void initializeModelDependencies() {
		super.initializeModelDependencies();
		context = (MMClassifier) MMUtil.findByName(this, MMClassifier.class,
				contextQfn, null);
		if (context == null) {
			context = (MMClassifier) MMUtil.findByName(this,
					MMClassifier.class, contextQfn + "Base", null);
		}
		if (context == null)
			Checks.error(this, "Cannot find metaclass named " + contextQfn);
	}

	public void checkConstraints() {
		Checks.assertNotNull(this, property, "property not specified");
		Checks.assertTrue(this, context.hasDerivedProperty(property), "no derived property named "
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

	public void addDependency(MMDependency d) {
		// Setting the parent lets a dependency without its own context name use this object's
		// context.
		d.setParent(this);
		dependencies.add(d);
	}

	public ElementSet Dependency() {
		return dependencies;
	}

	public boolean isFor(MMClassifier c, String p) {
		// The context is compared by identity and the property by equals, so Property() must be
		// non-null.
		if ((Context() == c) && (Property().equals(p)))
			return true;
		return false;
	}

	public ElementSet PropertyClosure() {
		ElementSet es = new ElementSet();
		for (Iterator iter = Dependency().iterator(); iter.hasNext();) {
			MMDependency dep = (MMDependency) iter.next();
			// Each dependency contributes either itself or, for a derived property, its own
			// expanded closure.
			es.addAll(dep.PropertyClosure().toList());
		}
		return es;
	}
	
	public String ident() {
		// Example: context qualified name a:b and property x give a_b_x; every colon becomes an
		// underscore.
		return Context().QualifiedName().replace(':', '_') + "_" + Property();
	}

}
