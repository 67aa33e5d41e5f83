/*
 * Message of kind RECOMMENDATION that carries an extra explanation string. It inherits
 * countsAsError, which returns false, so isError is false for it.
 */
package org.selrezo.core.debug.errorAndDebug;

import org.selrezo.core.meta.core.Element;

public class RecommendationDesc extends GeneratorMessageDesc {

    private String explanation;

    public RecommendationDesc(final Element where, final String message, final String explanation,
            final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
        this.explanation = explanation;
    }

    /**
     * @return The kind of this message.
     * @see GeneratorMessageDesc#kind()
     */
    public String kind() {
        return GeneratorMessageDesc.RECOMMENDATION;
    }

    public String getExplanation() {
        return explanation;
    }
}
