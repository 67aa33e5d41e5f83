// Stand-in for the generator framework (see README): how templates call a method on an element.
package org.selrezo.core.xpand.invoker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.selrezo.core.meta.core.Element;

public class Invoker {

	/**
	 * Calls e's public no-argument method of that name. Where e's class has none, the delegate
	 * <package>.gef.<SimpleName>_Gef of e's class or its nearest superclass that has the method is
	 * made for e and called instead.
	 */
	public static Object invoke(Element e, String method) {
		try {
			try {
				return e.getClass().getMethod(method).invoke(e);
			} catch (NoSuchMethodException noMethod) {
				// look for a delegate
			}
			for (Class c = e.getClass(); c != null; c = c.getSuperclass()) {
				String name = c.getName();
				int dot = name.lastIndexOf('.');
				Class gef;
				try {
					gef = Class.forName(name.substring(0, dot + 1) + "gef." + name.substring(dot + 1) + "_Gef",
							true, e.getClass().getClassLoader());
					StatefulDelegate delegate = (StatefulDelegate) gef.newInstance();
					Method m = gef.getMethod(method);
					delegate.setModelElement(e);
					return m.invoke(delegate);
				} catch (ClassNotFoundException noDelegate) {
				} catch (NoSuchMethodException noMethod) {
				}
			}
		} catch (InvocationTargetException ex) {
			throw new RuntimeException(method + " failed on " + e.QualifiedName(), ex.getCause());
		} catch (IllegalAccessException | InstantiationException ex) {
			throw new RuntimeException(ex);
		}
		throw new RuntimeException("No method " + method + " for " + e.QualifiedName());
	}
}
