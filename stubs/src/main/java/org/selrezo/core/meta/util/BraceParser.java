// Stand-in for the generator framework (see README): reads constraints written in braces after a
// name, as in "Shop {library, transform}".
package org.selrezo.core.meta.util;

public class BraceParser {

	private String name;
	private String[] constraints = new String[0];

	public BraceParser(String name) {
		int open = name.indexOf('{');
		int close = name.indexOf('}', open);
		if (open < 0 || close < 0) {
			this.name = name.trim();
		} else {
			this.name = (name.substring(0, open) + name.substring(close + 1)).trim();
			constraints = name.substring(open + 1, close).split(",");
		}
	}

	public String getCorrectedName() {
		return name;
	}

	public boolean hasConstraint(String constraint) {
		for (int i = 0; i < constraints.length; i++)
			if (constraints[i].trim().equals(constraint))
				return true;
		return false;
	}
}
