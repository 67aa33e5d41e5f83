/*
 * Delegate that, once bound to an MMClass through setModelElement, caches a source and a target
 * association end and answers role, class and multiplicity questions about them. Binding must come
 * first, because every query reads the cached ends. For an association class, ends of containment
 * associations are skipped. The opposite of the first remaining end becomes the source and the
 * opposite of the second the target. The cardinality checks compare maximum multiplicities as
 * strings: "1" counts as one, and anything other than "0" or "1" counts as many.
 */
package velmeLio.mm.gef;

import velmeLio.mm.MMAssociation;
import velmeLio.mm.MMAssociationEnd;
import velmeLio.mm.MMClass;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.transform.filterAndMap.FilterPredicate;
import org.selrezo.core.transform.filterAndMap.Filters;
import org.selrezo.core.xpand.invoker.Invoker;
import org.selrezo.core.xpand.invoker.StatefulDelegate;

public class MMClass_Gef implements StatefulDelegate {

    private MMClass mmclass;
    private MMAssociationEnd targetEnd;
    private MMAssociationEnd sourceEnd;

    public void setModelElement(Element elm) {
        mmclass = (MMClass) elm;
        ElementSet ends;
        // Dropping the ends of containment associations means an association class takes its
        // source and target only from its other associations.
        if (isAssocClass()) {
            ends = Filters.filter(mmclass.AssociationEnd(),
                    new FilterPredicate() {
                        public boolean filter(Element el) {
                            MMAssociationEnd end = (MMAssociationEnd) el;
                            return ((MMAssociation) end.Association())
                                    .isContainmentDesc() ? false : true;
                        }
                    });
        } else {
            ends = mmclass.AssociationEnd();
        }
        // At least two ends must remain. Taking each end's opposite makes source and target
        // describe the far side of those associations.
        sourceEnd = (MMAssociationEnd) ((MMAssociationEnd) ends.get(0))
                .Opposite();
        targetEnd = (MMAssociationEnd) ((MMAssociationEnd) ends.get(1))
                .Opposite();
    }

    public boolean isAssocClass() {
        return mmclass.isAssocClass();
    }

    public MMClass SourceClass() {
        return (MMClass) sourceEnd.Class();
    }

    public String SourceRoleName() {
        return sourceEnd.RoleName().toString();
    }

    public MMClass TargetClass() {
        return (MMClass) targetEnd.Class();
    }

    public String TargetRoleName() {
        return targetEnd.RoleName().toString();
    }

    public String TargetMultiplicityMax() {
        return targetEnd.MultiplicityMax();
    }

    public String SourceMultiplicityMax() {
        return sourceEnd.MultiplicityMax();
    }

    private String invoke(Element e, String method) {
        // Calls the named operation through Invoker on the given element and casts the result to
        // String, so that operation must return one.
        return (String) Invoker.invoke(e, method);
    }

    public boolean isOneToOne() {
        // The operations are called on the source and target classes themselves, not on this
        // delegate's cached ends.
        if (invoke(SourceClass(), "SourceMultiplicityMax").equals("1")
                && invoke(TargetClass(), "TargetMultiplicityMax").equals("1")) {
            return true;
        } else
            return false;
    }

    public boolean isOneToMany() {
        // Example: source max "1" and target max "*" give true here. A target max of "0" makes
        // this and the other checks that test the target false.
        if (invoke(SourceClass(), "SourceMultiplicityMax").equals("1")
                && !invoke(TargetClass(), "TargetMultiplicityMax").equals("0")
                && !invoke(TargetClass(), "TargetMultiplicityMax").equals("1")) {
            return true;
        } else
            return false;
    }

    public boolean isManyToOne() {
        if (!invoke(SourceClass(), "SourceMultiplicityMax").equals("0")
                && !invoke(SourceClass(), "SourceMultiplicityMax").equals("1")
                && invoke(TargetClass(), "TargetMultiplicityMax").equals("1")) {
            return true;
        } else
            return false;
    }

    public boolean isManyToMany() {
        if (!invoke(SourceClass(), "SourceMultiplicityMax").equals("0")
                && !invoke(SourceClass(), "SourceMultiplicityMax").equals("1")
                && !invoke(TargetClass(), "TargetMultiplicityMax").equals("0")
                && !invoke(TargetClass(), "TargetMultiplicityMax").equals("1")) {
            return true;
        } else
            return false;
    }

}
