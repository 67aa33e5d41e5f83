package velmeLio.mm;

import org.selrezo.core.meta.util.BraceParser;
import org.selrezo.meta.uml.ModelElement;

public class MMAttribute extends ModelElement {

	private static final long serialVersionUID = 6125771254394407163L;

	private boolean isDerived;

	/**
	 * Strips the brace constraints from the name; "derived" marks a derived attribute.
	 */
	protected void initializeModelDependencies() {
		BraceParser b = new BraceParser(Name().toString());
		setName(b.getCorrectedName());
		isDerived = b.hasConstraint("derived");
	}

	public boolean isDerived() {
		return isDerived;
	}

	public boolean isRequired() {
		return false;
	}
}
