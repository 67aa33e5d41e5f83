// Stand-in for the generator framework (see README).
package org.selrezo.meta.uml;

import org.selrezo.core.meta.core.Element;

public class ModelElement extends Element {

	private static final long serialVersionUID = 1L;
}
