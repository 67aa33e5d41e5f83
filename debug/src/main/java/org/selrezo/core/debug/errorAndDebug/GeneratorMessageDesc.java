package org.selrezo.core.debug.errorAndDebug;

import org.selrezo.core.constraint.DesignErrorDescription;
import org.selrezo.core.meta.core.Element;

/**
 * An instance of this class describes a design or code generation error.
 * 
 */
public abstract class GeneratorMessageDesc extends DesignErrorDescription {
    /**
     * These constants are the values kind() returns and is() compares against.
     */
    public final static String ERROR = "ERROR";

    public final static String INCOMPLETE = "INCOMPLETE";

    public final static String CODEGENERROR = "CG-ERROR";

    public final static String FATAL = "FATAL";

    public final static String WARNING = "WARNING";

    public final static String RECOMMENDATION = "RECOMMENDATION";

    /** Holds the element that caused this error or description. */
    protected Element element = null;

    /** Holds the error message or description. */
    protected String message = null;

    /**
     * Holds information on the location inside the transformation code
     * where this error description was generated.
     */
    protected StackTraceElement codeLocation = null;

    /**
     * An optional object which can be used to describe an
     * incompletness error. Implementors can store the information
     * coupled with the error in this object.
     */
    protected Object helpContext = null;

    /**
     * Creates a <code>GeneratorMessageDesc</code> object with the given message.
     * 
     * @param where
     *            The element responsible for this error/description.
     * @param message
     *            The error/description message.
     * @param codeLocation
     *            Tells where in the transformation code the error/description
     *            occurred.
     */
    public GeneratorMessageDesc(final Element where, final String message, final StackTraceElement codeLocation) {
        // The inherited description gets a "[location] " prefix only when there is an element;
        // with a null element it is null even when message is set.
        super((where == null) ? null : ("[" + where.getLocation() + "] " + message), where);
        element = where;
        this.message = message;
        this.codeLocation = codeLocation;
    }

    /**
     * Gets the location element as a string.
     * 
     * @return The string containing the location or <code>null</code> if no
     *         location element was set.
     */
    public String getLocationString() {
        if (element == null)
            return null;
        else
            return element.getLocation();
    }

    /**
     * Gets the location inside the transformation code.
     * 
     * @return String representation of the location.
     */
    public String getCodeLocationAsString() {
        // Placeholder text is returned instead of null when no code location was captured.
        if (codeLocation != null)
            return codeLocation.toString();
        else
            return "<<unavailable>>";
    }

    /**
     * Gets the message contained in this <code>GeneratorMessageDesc</code> object.
     * 
     * @return A string containing the message.
     */
    public String getMessage() {
        return message;
    }

    /** @return the kind of this message. */
    public abstract String kind();

    /**
     * Does the respective problem cause an error.
     * 
     * @return true if the respective problem counts as error.
     */
    public boolean countsAsError() {
        // Defaults to not an error; ErrorDesc and IncompleteDesc return true.
        return false;
    }

    /**
     * Returns the message contained in this <code>GeneratorMessageDesc</code>
     * object prepended by the element's location (if any) and the message kind.
     * 
     * @return The constructed string.
     */
    public String toString() {
        // With an element the result looks like "[loc] [WARNING] text"; without one it is
        // "[WARNING] text".
        if (element != null)
            return "[" + element.getLocation() + "] [" + kind() + "] " + getMessage();
        else
            return "[" + kind() + "] " + getMessage();
    }

    /**
     * Does this <code>GeneratorMessageDesc</code> object represent the given
     * one message kind.
     * 
     * @param kind
     *            The kind of error to test for.
     * @return <code>true</code> if kind and the message kind of this
     *         <code>GeneratorMessageDesc</code> object are equal.
     */
    public boolean is(final String kind) {
        // A null argument gives false, because kind() is the receiver of equals.
        return kind().equals(kind);
    }

    /**
     * Sets a help context.
     * 
     * @param helpContext
     *            The help context if any.
     */
    public void setHelpContext(final Object helpContext) {
        this.helpContext = helpContext;
    }

    /**
     * Helps to retrieve the help context of this problem.
     * 
     * @return The help context.
     */
    public Object getHelpContext() {
        return this.helpContext;
    }

    /**
     * Does this problem description has a help context.
     * 
     * @return true if we have a help context.
     */
    public boolean hasHelpContext() {
        if (getHelpContext() != null)
            return true;
        else
            return false;
    }

    /**
     * Is this problem description a error.
     * 
     * @return true if this problem description represents an error.
     */
    public boolean isError() {
        // Delegates so that subclasses only override countsAsError().
        return countsAsError();
    }

    /**
     * Searches the inherited elements collection; the loop variable hides the element field. A
     * null entry matches a null argument, and other entries match by equals.
     */
    public boolean isForElement(final Element e) {
        if (elements != null)
            for (final Object element : elements)
                if ((element == null && e == null) || (element != null && element.equals(e)))
                    return true;
        return false;
    }

}
