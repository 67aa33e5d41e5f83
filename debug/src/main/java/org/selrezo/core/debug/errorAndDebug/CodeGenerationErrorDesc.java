/*
 * Error for code generation failures. It has no element or code location, keeps the throwable and
 * reports its kind as CG-ERROR.
 */
package org.selrezo.core.debug.errorAndDebug;

public class CodeGenerationErrorDesc extends ErrorDesc {

    public final static String ERROR = "ERROR";

    public CodeGenerationErrorDesc(final String message, final Throwable t) {
        super(null, message, t, null);
    }

    /**
     * @return The kind of this message.
     * @see GeneratorMessageDesc#kind()
     */
    public String kind() {
        return GeneratorMessageDesc.CODEGENERROR;
    }

}
