// Stand-in for the generator framework (see README): a template definition.
package org.selrezo.core.xpand.syntax;

import java.net.URL;

public class Definition extends Syntax {

	private String scopedName;

	public Definition(String scopedName, URL url, int lineNumber) {
		super(url, lineNumber);
		this.scopedName = scopedName;
	}

	public String getScopedName() {
		return scopedName;
	}
}
