/*
 * Declares a single action with no argument and no result, so a lambda can implement it.
 */
package app.ads;

public interface Callback {
   void invoke();
}
