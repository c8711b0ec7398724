/*
 * Receives the result with each adapter's status once initialization completes.
 */
package initialization;

public interface InitializationCompleteListener {
   void onInitializationComplete(InitializationResult result);
}
