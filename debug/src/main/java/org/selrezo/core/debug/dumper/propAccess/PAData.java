package org.selrezo.core.debug.dumper.propAccess;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * Main data structure used to save model property access data that any model
 * transformation has made while being executed.
 * 
 */
public class PAData implements Serializable {
	
	static final long serialVersionUID = 42;
	
    private Map metaclasses = new HashMap();

    /**
     * Never returns null. An unknown name creates and registers an empty PAMetaclass, and repeated
     * names share one instance.
     */
    public PAMetaclass getPAMetaclass(String className) {
        PAMetaclass m = (PAMetaclass) this.metaclasses.get(className);
        if (m == null) {
            m = new PAMetaclass(className);
            this.metaclasses.put(className, m);
        }
        return m;

    }

    /**
     * Map values view, in no defined order.
     */
    public Collection getMetaclasses() {
        return metaclasses.values();
    }
}
