package org.selrezo.core.debug.errorAndDebug;

import org.selrezo.core.meta.core.Element;

public class FatalErrorDesc extends ErrorDesc {
    /**
     * Creates a <code>FatalErrorDesc</code> object with the given message.
     * 
     * @param where
     *            The element responsible for this fatal error.
     * @param message
     *            The fatal error message.
     * @param codeLocation
     *            Tells where in the transformation code the error occurred.
     */
    public FatalErrorDesc(final Element where, final String message, final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
    }

    /**
     * Creates a <code>FatalErrorDesc</code> object with an attached exception.
     * 
     * @param where
     *            The element responsible for this fatal error.
     * @param message
     *            The error mesage.
     * @param t
     *            The exception that caused the fatal error.
     * @param codeLocation
     *            Tells where in the transformation code the error occurred.
     */
    public FatalErrorDesc(final Element where, final String message, final Throwable t,
            final StackTraceElement codeLocation) {
        super(where, message, t, codeLocation);
    }

    /**
     * @return The kind of this message.
     * @see GeneratorMessageDesc#kind()
     */
    public String kind() {
        // Still counts as an error through ErrorDesc, but is(ERROR) is false.
        return GeneratorMessageDesc.FATAL;
    }
}
