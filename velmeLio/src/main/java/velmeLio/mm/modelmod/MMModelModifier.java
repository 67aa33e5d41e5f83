/*
 * Describes the modifications for one metaclass. Its type is resolved during initialization by
 * qualified name, or by that name plus "Base". The init and property events added to it are
 * collected in one set, and each one is linked back to this modifier.
 */
package velmeLio.mm.modelmod;

import velmeLio.mm.MMClassifier;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.CustomModelElement;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;

public class MMModelModifier extends CustomModelElement {
	private static final long serialVersionUID = -8959553678042592460L;

	private String typeQfn;
	private MMClassifier type;
	private String packageName = null;
	private ElementSet events = new ElementSet();

	protected void initializeModelDependencies() {
		super.initializeModelDependencies();
		type = (MMClassifier) MMUtil.findByName(this, MMClassifier.class,
				typeQfn, null);
		if (type == null) {
			type = (MMClassifier) MMUtil.findByName(this, MMClassifier.class,
					typeQfn + "Base", null);
		}
		if (type == null)
			Checks.error(this, "Cannot find metaclass named " + typeQfn);
	}

	public String Package() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	public String TypeQfn() {
		return typeQfn;
	}

	public MMClassifier Type() {
		return type;
	}

	public void setType(String type) {
		this.typeQfn = type;
	}

	public void addInitEvent(MMInitEvent e) {
		events.add(e);
		e.setModifier(this);
	}

    public void addPropertyEvent(MMPropertyEvent e) {
        events.add(e);
        e.setModifier(this);
    }
    	
	public ElementSet Event() {
		return events;
	}
	
	public String Filename() {
		// Example: package a.b and name Foo give a/b/FooBase.java; the package must be set first.
		return Package().replace('.', '/') + "/" + Name().toString() + "Base.java"; 
	}
}
