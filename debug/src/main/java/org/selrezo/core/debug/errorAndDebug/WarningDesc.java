package org.selrezo.core.debug.errorAndDebug;

import org.selrezo.core.meta.core.Element;

/**
 * Keeps the default countsAsError(), so warnings never make isError() true.
 */
public class WarningDesc extends GeneratorMessageDesc {
    /**
     * Creates a <code>WarningDesc</code> object with the given message.
     * 
     * @param where
     *            The element responsible for this error.
     * @param message
     *            The error message.
     * @param codeLocation
     *            Tells where in the transformation code the error occurred.
     */
    public WarningDesc(final Element where, final String message, final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
    }

    /**
     * @return The kind of this message.
     * @see GeneratorMessageDesc#kind()
     */
    public String kind() {
        return GeneratorMessageDesc.WARNING;
    }

}
