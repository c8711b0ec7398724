/*
 * Queues each non-null listener under a lock, and lets only the call that finds initializing false
 * go on to report completion. That call reports one UnavailableInitializationStatus through an
 * InitializationStatusCallback. Static accessors expose the lock, flags and pending list to other
 * classes in the package.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import initialization.InitializationCompleteListener;
import initialization.InitializationResult;

/**
 * Starts SDK initialization once and tells every listener when it is complete. No Play services
 * module runs the remote initialization here, so it completes at once with the unavailable status.
 */
public final class MobileAdsInitializer {
   private final Object lock = new Object();
   /**
    * Listeners that are waiting; startInitialization adds to it only while holding lock.
    */
   private final List<InitializationCompleteListener> pendingListeners = new ArrayList<>();
   private boolean initializing;
   /**
    * Written only through setInitialized; startInitialization never reads it.
    */
   private boolean initialized;

   public void startInitialization(Context context, InitializationCompleteListener listener) {
      synchronized (lock) {
         if (listener != null) {
            pendingListeners.add(listener);
         }
         // A later call while the flag is set only queues its listener and returns without
         // reporting again.
         if (initializing) {
            return;
         }
         initializing = true;
      }
      // Runs after the synchronized block, so the lock is not held while completion is reported.
      new InitializationStatusCallback(this, null)
            .onInitializationComplete(Collections.singletonList(new UnavailableInitializationStatus(this)));
   }

   static Object getLock(MobileAdsInitializer initializer) {
      return initializer.lock;
   }

   static void setInitializing(MobileAdsInitializer initializer, boolean initializing) {
      initializer.initializing = initializing;
   }

   static void setInitialized(MobileAdsInitializer initializer, boolean initialized) {
      initializer.initialized = initialized;
   }

   static List<InitializationCompleteListener> getPendingListeners(MobileAdsInitializer initializer) {
      return initializer.pendingListeners;
   }

   /**
    * Wraps the given status list in an InitializationResult.
    */
   static InitializationResult toInitializationResult(List statuses) {
      return new InitializationResult(statuses);
   }
}
