package velmeLio.mm.modelmod;

/**
 * Adds nothing to MMPathExpression; the type itself marks a context path.
 */
public class MMContextPath extends MMPathExpression {

    private static final long serialVersionUID = 4351488112900308076L;

}
