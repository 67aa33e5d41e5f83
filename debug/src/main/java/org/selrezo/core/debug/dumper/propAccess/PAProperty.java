package org.selrezo.core.debug.dumper.propAccess;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.selrezo.core.xpand.syntax.Syntax;

/**
 *
 * Represents a model property in a model-to-model transformation.
 * 
 */
public class PAProperty implements Serializable {
    
	static final long serialVersionUID = 42;

	/**
     * The name of the property
     */
    private String name;
    
    /**
     * A map containing the invocation locations (access) of the property.
     * We'll use this map to make sure that each property access is present only once,
     * even if the location appears many times.
     */
    private Map accesses = new HashMap();

    public PAProperty(String propertyName) {
        this.name = propertyName;
    }

    public String getName() {
        return this.name;
    }
    
    public Collection getAcccesses() {
    	return this.accesses.values();
    }
    
    /**
     * Key is location plus line, e.g. "t.xpt:12", so repeated accesses from the same line are
     * stored once. The stored PAAccess is built from getURL(), not from the key's location string.
     */
    public void addCall(Syntax syntax) {
        String key = syntax.getLocation() + ":" + syntax.getLineNumber();
        PAAccess a = (PAAccess) this.accesses.get(key);
        if (a == null) {
            a = new PAAccess(syntax.getURL(), syntax.getLineNumber());
            this.accesses.put(key, a);
        }
    }
}
