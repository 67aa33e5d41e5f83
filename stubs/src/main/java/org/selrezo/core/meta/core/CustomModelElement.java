// Stand-in for the generator framework (see README).
package org.selrezo.core.meta.core;

public class CustomModelElement extends Element {

	private static final long serialVersionUID = 1L;
}
