// Stand-in for the generator framework (see README).
package org.selrezo.core.meta.util;

import java.util.Iterator;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.core.MetaEnvironment;

public class MMUtil {

	public static String upperCase(String s) {
		return s.length() == 0 ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	/** The element of that type in the context's meta environment with that qualified name, or null. */
	public static Element findByName(Element context, Class type, String qualifiedName, Object unused) {
		for (Iterator it = context.getMetaEnvironment().iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			if (type.isInstance(e) && e.QualifiedName().equals(qualifiedName))
				return e;
		}
		return null;
	}

	/** All elements of that type in the current meta environment, in load order. */
	public static ElementSet findAllInstances(Class type) {
		ElementSet result = new ElementSet();
		for (Iterator it = MetaEnvironment.current().iterator(); it.hasNext();) {
			Object e = it.next();
			if (type.isInstance(e))
				result.add(e);
		}
		return result;
	}
}
