/*
 * Abstract base for path-expression elements, holding one path string that stays null until
 * setPath is called.
 */
package velmeLio.mm.modelmod;

import org.selrezo.core.meta.core.CustomModelElement;

public abstract class MMPathExpression extends CustomModelElement {
	private String path = null;

	public String Path() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
