/*
 * Path-expression element that adds nothing to MMPathExpression, so its type alone marks it.
 */
package velmeLio.mm.modelmod;

public class MMSelf extends MMPathExpression {

    private static final long serialVersionUID = 5013217706340166713L;

}
