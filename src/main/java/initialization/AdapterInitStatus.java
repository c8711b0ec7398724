/*
 * Describes one adapter's initialization state and text; the only state is READY.
 */
package initialization;

public interface AdapterInitStatus {
   State getInitializationState();

   String getDescription();

   enum State {
      READY
   }
}
