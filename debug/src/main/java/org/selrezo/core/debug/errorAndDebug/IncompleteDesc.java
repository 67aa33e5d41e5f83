/*
 * Message of kind INCOMPLETE that carries an extra explanation string. Unlike WarningDesc and
 * RecommendationDesc, it overrides countsAsError to return true, so isError reports it as an
 * error.
 */
package org.selrezo.core.debug.errorAndDebug;

import org.selrezo.core.meta.core.Element;

public class IncompleteDesc extends GeneratorMessageDesc {

    private String explanation;

    public IncompleteDesc(final Element where, final String message, final String explanation,
            final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
        this.explanation = explanation;
    }

    public String kind() {
        return GeneratorMessageDesc.INCOMPLETE;
    }

    public String getExplanation() {
        return explanation;
    }

    public boolean countsAsError() {
        return true;
    }
}
