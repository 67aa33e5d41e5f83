/*
 * Groups the recorded accesses of one model class by property name and exposes the resulting
 * PAProperty objects through getMethods; PAData creates and caches one instance per class name.
 */
package org.selrezo.core.debug.dumper.propAccess;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.selrezo.core.xpand.syntax.Syntax;

/**
 *
 * Represents a model class in a model-to-model transformation.
 * 
 */
public class PAMetaclass implements Serializable {

	static final long serialVersionUID = 42;

	private String name;
    private Map properties = new HashMap();

    public PAMetaclass(String className) {
        this.name = className;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection getMethods() {
        return this.properties.values();
    }

    public void addAccess(String propertyName, Syntax syntax) {
        // A property gets its PAProperty on first access and reuses it afterwards, and PAProperty
        // then drops repeated source positions.
        PAProperty p = (PAProperty) this.properties.get(propertyName);
        if (p == null) {
            p = new PAProperty(propertyName);
            this.properties.put(propertyName, p);
        }
        p.addCall(syntax);
    }

    /**
     * Returns the class name without its package prefix.
     */
    public String getShortName() {
		// For example, "pkg.sub.Order" gives i = 7 and returns "Order", while a name without a dot
		// gives -1 and is returned whole.
		int i = this.name.lastIndexOf('.');
    	if (i < 0)
    		return this.name;
    	else 
    		return this.name.substring(i+1);
    }

}
