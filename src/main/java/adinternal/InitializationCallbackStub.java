package adinternal;

import java.util.List;

/**
 * Receives the adapter statuses when initialization completes.
 */
public abstract class InitializationCallbackStub {
   public abstract void onInitializationComplete(List statuses);
}
