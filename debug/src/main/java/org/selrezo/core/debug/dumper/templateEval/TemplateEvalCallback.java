package org.selrezo.core.debug.dumper.templateEval;

import org.selrezo.core.meta.core.Element;
import org.selrezo.core.xpand.syntax.Definition;

/**
 * Listener driven by the template evaluator; CallTreeTemplateEvalCallback records the reported
 * calls as a call tree.
 */
public interface TemplateEvalCallback {

    /**
     * Gets fired from the template evaluator for each call from one definition
     * to another. During one transformation there could be multiple calls from
     * one and the same definition.
     * 
     * @param from -
     *            context definition
     * @param to -
     *            to definition
     * @param elm -
     *            the element the call is evaluated for
     */
    public void reportCall(Definition from, Definition to, Element elm);

    /**
     * Called when code generation has finished.
     */
    public void codeGenerationDone();
}
