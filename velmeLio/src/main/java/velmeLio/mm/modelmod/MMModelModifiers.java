/*
 * Top-level container for model modifiers and derived-property dependency declarations. It also
 * holds the fully qualified name of an event multiplexer class, from which a file path, a simple
 * name and a package are derived. Constraint checking passes this element to Dumper.dumpOnce
 * before running the inherited checks.
 */
package velmeLio.mm.modelmod;

import org.selrezo.core.debug.dumper.Dumper;
import org.selrezo.core.meta.core.CustomModelElement;
import org.selrezo.core.meta.core.ElementSet;

public class MMModelModifiers extends CustomModelElement {
    private static final long serialVersionUID = -7071153816397580685L;

    private ElementSet modifiers = new ElementSet();
    private ElementSet dependencies = new ElementSet();
    private String multiPlexerClassName = null;

    public void checkConstraints() {
        Dumper.dumpOnce(this);
        super.checkConstraints();
    }

    public void addModelModifier(MMModelModifier m) {
        modifiers.add(m);
    }

    public ElementSet ModelModifier() {
        return modifiers;
    }

    public void addDerivedPropertyDependencies(MMDerivedPropertyDependencies d) {
        dependencies.add(d);
    }

    public ElementSet DerivedPropertyDependencies() {
        return dependencies;
	}

    public String EventOMaticFilename() {
        // Example: a.b.Mux gives a/b/Mux.java, name Mux and package a.b.
        // setEventMultiplexerClassName must run first.
        return multiPlexerClassName.replace('.', '/') + ".java"; 
    }

    public String EventOMaticName() {
        return multiPlexerClassName.substring(multiPlexerClassName
                        .lastIndexOf('.') + 1);
    }

    public String EventOMaticPackage() {
        // For a name without a dot, lastIndexOf returns -1: EventOMaticName returns the whole
        // name, while this substring(0, -1) throws StringIndexOutOfBoundsException.
        return multiPlexerClassName.substring(0, multiPlexerClassName
                        .lastIndexOf('.'));
    }

    public void setEventMultiplexerClassName(String n) {
        multiPlexerClassName = n;
    }
}
