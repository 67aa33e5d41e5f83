package org.selrezo.core.debug.errorAndDebug;

import java.util.Set;

import org.selrezo.core.meta.core.Element;

/**
 * Represents an error for a specific constraint check context.
 */
public class ContextBoundErrorDesc extends ErrorDesc {

    /**
     * Stored as given; getCheckContexts() returns the same set.
     */
    private Set /* Object */fEffectedCheckContexts;

    public ContextBoundErrorDesc(final Element where, final String message, final StackTraceElement codeLocation,
            final Set /* Object */checkContexts) {
        super(where, message, codeLocation);
        fEffectedCheckContexts = checkContexts;
    }

    public ContextBoundErrorDesc(final Element where, final String message, final Throwable t,
            final StackTraceElement codeLocation, final Set /* Object */checkContexts) {
        super(where, message, t, codeLocation);
        fEffectedCheckContexts = checkContexts;
    }

    public Set /* Object */getCheckContexts() {
        return this.fEffectedCheckContexts;
    }

    /**
     * @param checkContext
     *            A constraint check context for which the violation should be
     *            retrieved.
     * @return true if the error occurred in the given context.
     */
    public boolean appliesToContext(final Object checkContext) {
        // Throws if the set passed to the constructor was null. Membership uses the contexts'
        // equals and hashCode.
        return fEffectedCheckContexts.contains(checkContext);
    }
}
