/*
 * Groups check contexts parsed from a comma-separated string and collects the constraint sources
 * attached to the group. setCheckContexts creates one MMCheckContext per token, registers each in
 * the meta environment, and renames the set to the concatenation of the contexts' names, sorted
 * and passed through MMUtil.upperCase. LowercaseName builds the matching form with the first name
 * lowercased. UppercaseName and LowercaseName depend on setCheckContexts having run.
 */
package velmeLio.mm.checks;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.meta.uml.ModelElement;

public class MMCheckContextSet extends ModelElement {

    private static final long serialVersionUID = -487191059253043087L;

    private ElementSet fCheckContexts;
    private ElementSet fConstraintSources;
	
	public void setCheckContexts(String checkContexts) {
		StringTokenizer tokenizer = new StringTokenizer(checkContexts, ",");
		// A string with tokens replaces any earlier contexts. An empty string keeps them, and
		// creates an empty set only if none existed, so setName always has a set to sort.
		if (tokenizer.hasMoreTokens() || fCheckContexts == null)
			fCheckContexts = new ElementSet();
		while (tokenizer.hasMoreTokens()) {
			MMCheckContext checkContext = new MMCheckContext();
			// Tokens are trimmed, so "a, b" gives contexts named a and b.
			checkContext.setName(tokenizer.nextToken().trim());
			checkContext.setMetaEnvironment(getMetaEnvironment());
			getMetaEnvironment().addElement(checkContext);
			fCheckContexts.add(checkContext);
		}
		setName();
	}
	
	// Name must be combination of check contexts in alphabetical order
	private void setName() {
		List checkContexts = fCheckContexts.toList();
		Collections.sort(checkContexts);
		StringBuffer strBuf = new StringBuffer();
		for (Iterator it = checkContexts.iterator(); it.hasNext(); )
			strBuf.append(MMUtil.upperCase(((MMCheckContext) it.next()).Name().toString()));
		setName(strBuf.toString());
	}
	
	public ElementSet CheckContext() {
		// Returns a fresh empty set that is not stored, so adding to it changes nothing here.
		if (fCheckContexts == null) {
			return new ElementSet();

		}
		return fCheckContexts;
	}
	
	public String UppercaseName() {
		return Name().toString();
	}
	
	public String LowercaseName() {
		// Needs setCheckContexts to have run. The first sorted name is fully lowercased; each
		// later name is lowercased and then passed through MMUtil.upperCase.
		List checkContexts = fCheckContexts.toList();
		Collections.sort(checkContexts);
		StringBuffer strBuf = new StringBuffer();
		Iterator it = checkContexts.iterator();
		if (it.hasNext())
			strBuf.append(((MMCheckContext) it.next()).Name().toString().toLowerCase());
		while (it.hasNext())
			strBuf.append(MMUtil.upperCase(((MMCheckContext) it.next()).Name().toString().toLowerCase()));
		return strBuf.toString();
	}

	public ElementSet ConstraintSource() {
	    if (fConstraintSources == null)
	        return new ElementSet();
	    return fConstraintSources;
	}
	
	public void addConstraintSource(ConstraintSource constraintSource) {
	    // Created lazily, so ConstraintSource hands out an unstored empty set until the first
	    // source is added.
	    if (fConstraintSources == null)
	        fConstraintSources = new ElementSet();
	    fConstraintSources.add(constraintSource);
	}
	
}
