/*
 * Holds a path expression string and the MMClass it is evaluated against; both fields are mutable
 * and null until set.
 */
package velmeLio.mm;

import org.selrezo.core.meta.core.CustomModelElement;

public class MMPath extends CustomModelElement {

	private static final long serialVersionUID = -8863468975540002393L;
	public String expression = null;
	private MMClass context = null;
	
	public MMClass Context() { return context; }
	public void setContext(MMClass c) { context = c; }

	public String Expression() {
		return expression;
	}
	public void setExpression(String expr) {
		expression = expr;
	}
}
