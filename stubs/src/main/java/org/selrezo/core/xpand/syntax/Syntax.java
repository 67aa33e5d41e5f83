// Stand-in for the generator framework (see README): a place in a template.
package org.selrezo.core.xpand.syntax;

import java.net.URL;

public class Syntax {

	private URL url;
	private int lineNumber;

	public Syntax(URL url, int lineNumber) {
		this.url = url;
		this.lineNumber = lineNumber;
	}

	public URL getURL() {
		return url;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	/** The template file's name. */
	public String getLocation() {
		String path = url.getPath();
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
