/*
 * Runs on the main handler after LiteAdLoaderBroker.checkLoadAd and tells the broker's current
 * listener that loading failed with error code 1.
 */
package app.ads;

import android.os.RemoteException;

import app.internal.Logs;

final class NotifyAdFailedRunnable implements Runnable {
   final LiteAdLoaderBroker owner;

   NotifyAdFailedRunnable(LiteAdLoaderBroker owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Without a listener nothing is reported. A RemoteException is logged, not rethrown.
      if (LiteAdLoaderBroker.getListener(this.owner) != null) {
         try {
            LiteAdLoaderBroker.getListener(this.owner).onAdFailedToLoad(1);
            return;
         } catch (RemoteException e) {
            Logs.error("Could not notify onAdFailedToLoad event.", e);
         }
      }

   }
}
