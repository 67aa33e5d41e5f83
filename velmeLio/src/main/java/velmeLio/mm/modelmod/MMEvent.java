/*
 * Abstract base for events that belong to an MMModelModifier and carry a context metaclass plus a
 * set of path expressions. The context is given either directly as a metaclass or as a qualified
 * name. The name is resolved during initialization, trying the name and then the name plus "Base".
 * Context, value and self paths, and whole sets of paths, all go into one shared set.
 */
package velmeLio.mm.modelmod;

import velmeLio.mm.MMClassifier;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.CustomModelElement;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;

public abstract class MMEvent extends CustomModelElement {

    private String contextQfn;
    private MMClassifier context;
    private ElementSet paths = new ElementSet();
    protected MMModelModifier modelModifier;

    protected void initializeModelDependencies() {
        super.initializeModelDependencies();
        // Looked up only when setContext(MMClassifier) has not already supplied the metaclass.
        if (context == null) {
            context = (MMClassifier) MMUtil.findByName(this,
                    MMClassifier.class, contextQfn, null);
            if (context == null) {
                context = (MMClassifier) MMUtil.findByName(this,
                        MMClassifier.class, contextQfn + "Base", null);
            }
            if (context == null)
                Checks.error(this, "Cannot find metaclass named " + contextQfn);
        }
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

    public void setContext(MMClassifier metaClass) {
        this.context = metaClass;
    }

    public void addContextPath(MMContextPath p) {
        paths.add(p);
    }

	public void addPaths(ElementSet es) {
		paths.addAll(es.toList());
	}

	public void addValuePath(MMValuePath p) {
		paths.add(p);
	}

	public void addSelf(MMSelf p) {
		paths.add(p);
	}

	public ElementSet Path() {
		return paths;
	}
	
	public boolean isDeleted() { return false; }

	/**
	 * MMModelModifier calls this when the event is added to it.
	 */
	public void setModifier(MMModelModifier modifier) { this.modelModifier = modifier; }
	
}
