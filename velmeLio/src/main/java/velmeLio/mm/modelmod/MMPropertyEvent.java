package velmeLio.mm.modelmod;

/**
 * Event kind added through MMModelModifier.addPropertyEvent.
 */
public class MMPropertyEvent extends MMEvent {

	private static final long serialVersionUID = -3016585263416212474L;

}
