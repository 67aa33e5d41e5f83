/*
 * Named model element standing for one check context; MMCheckContextSet creates these from a comma
 * list.
 */
package velmeLio.mm.checks;

import org.selrezo.meta.uml.ModelElement;

public class MMCheckContext extends ModelElement {

    private static final long serialVersionUID = -5131745289156513787L;

}
