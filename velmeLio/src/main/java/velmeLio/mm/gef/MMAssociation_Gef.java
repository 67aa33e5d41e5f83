/*
 * Delegate bound to one Association through setModelElement. It answers whether the class at
 * either of the first two ends is an association class. The association must have at least two
 * ends, typed as MMAssociationEnd with MMClassifier classes.
 */
package velmeLio.mm.gef;

import velmeLio.mm.MMAssociationEnd;
import velmeLio.mm.MMClassifier;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.xpand.invoker.StatefulDelegate;
import org.selrezo.meta.uml.classifier.Association;

public class MMAssociation_Gef implements StatefulDelegate {

    private Association assoc = null;

    public void setModelElement(Element elm) {
        this.assoc = (Association) elm;   	
    }
    
    public boolean hasAssocClassAtAssocEnd(){
        if (((MMClassifier)((MMAssociationEnd)assoc.AssociationEnd().get(0)).Class()).isAssocClass())
            return true;
        if (((MMClassifier)((MMAssociationEnd)assoc.AssociationEnd().get(1)).Class()).isAssocClass())
            return true;
        return false;
    }

}
