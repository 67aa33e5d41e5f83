package org.selrezo.core.debug.errorAndDebug;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.selrezo.core.meta.core.Element;

public class ErrorDesc extends GeneratorMessageDesc {
    /** Holds the exception that caused this error. */
    private Throwable exception = null;

    /**
     * Creates a <code>ErrorDesc</code> object with the given message.
     * 
     * @param where
     *            The element responsible for this error.
     * @param message
     *            The error message.
     * @param codeLocation
     *            Tells where in the transformation code the error occurred.
     */
    public ErrorDesc(final Element where, final String message, final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
    }

    /**
     * Creates a <code>ErrorDesc</code> object with an attached exception.
     * 
     * @param where
     *            The element responsible for this error.
     * @param message
     *            The error mesage.
     * @param t
     *            The exception that caused the error.
     * @param codeLocation
     *            Tells where in the transformation code the error occurred.
     */
    public ErrorDesc(final Element where, final String message, final Throwable t, final StackTraceElement codeLocation) {
        super(where, message, codeLocation);
        // A null t leaves hasException() false.
        exception = t;
    }

    /**
     * Gets the exception that caused this error.
     * 
     * @return The thrown exception.
     */
    public Throwable getException() {
        return exception;
    }

    /**
     * Determines whether the <code>ErrorDesc</code> object holds an exception.
     * 
     * @return <code>true</code> if an exception was attached to the error
     *         description otherwise <code>false</code>.
     */
    public boolean hasException() {
        if (exception != null)
            return true;
        else
            return false;
    }

    /**
     * True exactly when no exception is attached.
     */
    public boolean isOriginal() {
        return !hasException();
    }

    /**
     * Returns the message contained in this <code>ErrorDesc</code> object
     * prepended by the element's location and the message kind. If the
     * error description holds an exception its stack trace is printed first.
     * 
     * @return The constructed string.
     * @see GeneratorMessageDesc#toString()
     */
    public String toString() {
        // Prints the stack trace to standard error as a side effect on every call.
        if (hasException())
            exception.printStackTrace();
        return super.toString();
    }

    /**
     * Returns null without an exception; the text uses the platform default charset.
     */
    public String getExceptionStackTrace() {
        if (!hasException())
            return null;
        else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            getException().printStackTrace(new PrintStream(baos));
            return baos.toString();
        }
    }

    /**
     * @return The kind of this message.
     * @see GeneratorMessageDesc#kind()
     */
    public String kind() {
        // Resolves to GeneratorMessageDesc.ERROR; subclasses override it with their own kind.
        return ERROR;
    }

    /**
     * @return true.
     * @see GeneratorMessageDesc#countsAsError()
     */
    public boolean countsAsError() {
        // Makes isError() true for this class and its subclasses unless they override it.
        return true;
    }

}
