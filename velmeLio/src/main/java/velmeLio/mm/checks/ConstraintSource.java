/*
 * Contract for elements that expose an MMCheckContextSet.
 */
package velmeLio.mm.checks;

public interface ConstraintSource {
   public MMCheckContextSet CheckContextSet();
}
