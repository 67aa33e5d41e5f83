/*
 * Package model element that reads brace constraints out of its own name when model dependencies
 * are initialized. It strips them from the name and records whether "library" or "transform" was
 * given. Both flags pass down the package tree: the queries ask the super package first,
 * recursively, so a package reports true when any enclosing package does. Each enclosing package
 * must be an MMPackage.
 */
package velmeLio.mm;

import org.selrezo.core.meta.util.BraceParser;

public class MMPackage extends org.selrezo.meta.uml.classifier.Package {

	private static final long serialVersionUID = 5774094590489391594L;
	
	private boolean isLibraryPackage;
	private boolean isTransformPackage;

	protected void initializeModelDependencies() {
		BraceParser b = new BraceParser(Name().toString());
		setName(b.getCorrectedName());
		isTransformPackage = b.hasConstraint("transform");
		// ORed with the current value so that a setLibrary("true") made earlier survives even when
		// the name carries no library constraint.
		isLibraryPackage = b.hasConstraint("library") || isLibraryPackage; 
	}
	
	public boolean isLibraryPackage() {
		if (SuperPackage() != null
				&& ((MMPackage) SuperPackage()).isLibraryPackage())
			return true;
		return isLibraryPackage;
	}

	public boolean isTransformPackage() {
		if (SuperPackage() != null
				&& ((MMPackage) SuperPackage()).isTransformPackage())
			return true;
		return isTransformPackage;
	}
	
	public void setLibrary(String b) {
		// new Boolean(String) yields true only for "true", ignoring case; any other text,
		// including null, clears the flag.
		isLibraryPackage = new Boolean(b).booleanValue();
	}

}
