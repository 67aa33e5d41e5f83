// Stand-in for the generator framework (see README): a template delegate, made for one element.
package org.selrezo.core.xpand.invoker;

import org.selrezo.core.meta.core.Element;

public interface StatefulDelegate {

	void setModelElement(Element e);
}
