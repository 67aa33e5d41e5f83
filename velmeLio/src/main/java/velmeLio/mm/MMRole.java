/*
 * Association subtype that reports itself as a role. Its constraint check demands a unidirectional
 * association with no composition at either end and a non-null name, then runs the inherited
 * checks.
 */
package velmeLio.mm;

import org.selrezo.core.constraint.Checks;
import org.selrezo.meta.uml.util.UMLUtil;

public class MMRole extends MMAssociation {
	
	private static final long serialVersionUID = -2603873598954100350L;

	@Override
	public boolean isRole() { return true; }

	@Override
	public void checkConstraints() {
		Checks.assertTrue(this, UMLUtil.isUnidirectional(this), "Roles must be unidirectional");
		Checks.assertTrue(this, !UMLUtil.getAssocSourceEnd(this).isComposition(), "Must not have composition end!");
		Checks.assertTrue(this, !UMLUtil.getAssocTargetEnd(this).isComposition(), "Must not have composition end!");
		Checks.assertNotNull(this, Name(),"Name of a Role must not be null!");
		super.checkConstraints();
	}
	
	
}
