/*
 * Association end whose role name is its own name, with its maximum multiplicity kept as an
 * unparsed string.
 */
package velmeLio.mm;

import org.selrezo.meta.uml.classifier.AssociationEnd;

public class MMAssociationEnd extends AssociationEnd {

	private static final long serialVersionUID = 3622141707307813645L;

	/**
	 * Stays null until setMultiplicityMax is called.
	 */
	private String multiplicityMax;

	public String RoleName() {
		return Name();
	}

	/**
	 * As written in the model, for example "1" or "*".
	 */
	public String MultiplicityMax() {
		return multiplicityMax;
	}

	public void setMultiplicityMax(String max) {
		multiplicityMax = max;
	}
}
