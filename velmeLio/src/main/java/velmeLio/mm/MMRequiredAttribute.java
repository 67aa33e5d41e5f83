/*
 * Attribute subtype whose isRequired query always answers true.
 */
package velmeLio.mm;

public class MMRequiredAttribute extends MMAttribute {

	private static final long serialVersionUID = -8697228008329413708L;
	
	@Override public boolean isRequired() { return true; }
	
}
