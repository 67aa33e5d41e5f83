/*
 * Model class carrying a phantom flag, which is false unless set through setPhantomClass.
 */
package velmeLio.mm;

public class MMClass extends MMClassifier {

	private static final long serialVersionUID = 2298613047620543457L;

	private boolean isPhantomClass = false;

	public void setPhantomClass(boolean phantom) {
		isPhantomClass = phantom;
	}

	public boolean isPhantomClass() {
		return isPhantomClass;
	}
}
