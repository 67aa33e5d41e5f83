/*
 * MMClass variant that is always a phantom: initialization sets the phantom flag after the base
 * setup, and the query is fixed to true.
 */
package velmeLio.mm;

public class MMPhantomClass extends MMClass {
	private static final long serialVersionUID = 7057268603839107531L;

	@Override protected void initializeModelDependencies() {
		super.initializeModelDependencies();
		setPhantomClass(true);
	}
	
	@Override public boolean isPhantomClass() { return true; }
}
