/*
 * Receives the initialization-complete event and releases every listener that was waiting for it.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

import adinternal.InitializationCallbackStub;
import initialization.InitializationCompleteListener;
import initialization.InitializationResult;

final class InitializationStatusCallback
    extends InitializationCallbackStub {
  final MobileAdsInitializer manager;

  @Override
  public final void onInitializationComplete(List list) {
    List callbacks;

    // Under the initializer's lock, the state flips from initializing to initialized, and the
    // pending listeners are copied and cleared in one step, so each waiting listener is taken
    // exactly once.
    synchronized (MobileAdsInitializer.getLock(manager)) {
      MobileAdsInitializer.setInitializing(manager, false);
      MobileAdsInitializer.setInitialized(manager, true);
      callbacks = new ArrayList(MobileAdsInitializer.getPendingListeners(manager));
      MobileAdsInitializer.getPendingListeners(manager).clear();
    }
    // Conversion and notification run outside the lock, so listener code never executes while
    // holding it and iterates over the snapshot rather than the shared list.
    InitializationResult status = MobileAdsInitializer.toInitializationResult(list);

    for (int i = 0; i < callbacks.size(); ++i) ((InitializationCompleteListener) callbacks.get(i)).onInitializationComplete(status);
  }

  InitializationStatusCallback(MobileAdsInitializer initializer, InitializationAccessToken accessToken) {
    this.manager = initializer;
  }
}
