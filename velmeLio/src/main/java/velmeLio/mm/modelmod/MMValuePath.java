/*
 * Path-expression element that adds nothing to MMPathExpression, so its type alone marks a value
 * path.
 */
package velmeLio.mm.modelmod;

public class MMValuePath extends MMPathExpression {

    private static final long serialVersionUID = -2474069542389950466L;

}
