/*
 * Builds a forest of TEEvent nodes from definition-to-definition calls, but only when constructed
 * with dump true. Each definition maps to its latest event, so a call is nested under the newest
 * event of its caller, and an unseen caller starts a new root. codeGenerationDone passes the roots
 * to DumperRegistry.
 */
package org.selrezo.core.debug.dumper.templateEval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.selrezo.core.debug.dumper.DumperRegistry;
import org.selrezo.core.meta.core.Element;
import org.selrezo.core.xpand.syntax.Definition;

public class CallTreeTemplateEvalCallback implements TemplateEvalCallback {

    private Map lastCallForDefinition = new HashMap();

    private List roots = new ArrayList();

    private boolean dump = false;

    public CallTreeTemplateEvalCallback(final boolean dump) {
        this.dump = dump;
    }

    public void reportCall(final Definition from, final Definition to, final Element elm) {
        if (!dump)
            return;
        // For example, if A calls B and then B calls C, C's event is added under B's event, which
        // sits under A's root.
        final TEEvent contextEvent = getLastEvaluationFor(from, elm);
        final TEEvent childEvent = new TEEvent(to, elm);
        contextEvent.addChild(childEvent);
        // Recording the child as the latest event for its target puts later calls made from that
        // definition beneath this node.
        setLastEvaluationFor(to, childEvent);
    }

    private TEEvent getLastEvaluationFor(final Definition def, final Element elm) {
        TEEvent te = (TEEvent) lastCallForDefinition.get(def);
        if (te == null) {
            te = new TEEvent(def, elm);
            setLastEvaluationFor(def, te);
            roots.add(te);
        }
        return te;
    }

    private void setLastEvaluationFor(final Definition def, final TEEvent te) {
        lastCallForDefinition.put(def, te);
    }

    public List getRoots() {
        return roots;
    }

    public void codeGenerationDone() {
        DumperRegistry.setTemplateCallgraphData(roots);
    }

}
