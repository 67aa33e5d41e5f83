package org.selrezo.core.debug.dumper.propAccess;

import java.io.Serializable;
import java.net.URL;

/**
 * 
 * Represents the access point of a model property in a model-to-model transformation action.
 * 
 *
 */
public class PAAccess implements Serializable {
    
	/**
	 * Fixed serialization version; the same value is used by all the property-access classes.
	 */
	static final long serialVersionUID = 42;
	
	private String location;
	private int lineNo;
	
	/**
	 * loc must not be null. A leading "file:/" (6 characters) is removed, so "file:/a/b.xpt"
	 * becomes "a/b.xpt".
	 */
	public PAAccess(URL loc, int lineNumber) {
		this.location = loc.toString();
		if (this.location.startsWith("file:/"))
			this.location = this.location.substring(6);
		this.lineNo = lineNumber;
	}
	
	public int getLineNo() {
		return this.lineNo;
	}
	
	public String getLocation() {
		return this.location;
	}
}
