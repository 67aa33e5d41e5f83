/*
 * Declares a subtype of MMAttribute that adds nothing beyond its serialization id.
 */
package velmeLio.mm;

public class MMNormalAttribute extends MMAttribute {

	private static final long serialVersionUID = 408037815957180874L;
}
