/*
 * Event subtype adding nothing to MMEvent; MMModelModifier accepts it through addInitEvent.
 */
package velmeLio.mm.modelmod;

public class MMInitEvent extends MMEvent {

	private static final long serialVersionUID = 8796634768731191200L;

}
