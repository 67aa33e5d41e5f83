/*
 * One node of the template call tree. At construction it records the definition's scoped name, its
 * source URL with a leading "file:/" removed, its line number and the element's qualified name.
 * addChild links in both directions, so the tree can be walked up through getCaller or down
 * through getChildren.
 */
package org.selrezo.core.debug.dumper.templateEval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.xpand.syntax.Definition;

public class TEEvent implements Serializable {
    private static final long serialVersionUID = -8110625723323879563L;

    private TEEvent caller;

    private String context = null;

    private String elementQFN = null;

    private List children = new ArrayList();

    private String url;

    private int lineNo;

    public TEEvent(final Definition context, final Element element) {
        // A null definition leaves context and url null and lineNo at 0.
        if (context != null) {
            this.context = context.getScopedName();
            url = context.getURL().toString();
            // Removing six characters strips "file:/", so "file:/a/b.xpt" becomes "a/b.xpt".
            if (url.startsWith("file:/"))
                url = url.substring(6);
            lineNo = context.getLineNumber();
        }
        if (element instanceof Element)
            elementQFN = element.QualifiedName();
        else
            elementQFN = element.toString();
    }

    public void addChild(final TEEvent child) {
        children.add(child);
        child.setCaller(this);
    }

    public List getChildren() {
        return children;
    }

    public String getDefinition() {
        return context;
    }

    public String getElementQFN() {
        return elementQFN;
    }

    public void setCaller(final TEEvent caller) {
        this.caller = caller;
    }

    public TEEvent getCaller() {
        return caller;
    }

    public String getUrl() {
        return url;
    }

    public int getLineNo() {
        return lineNo;
    }

}
