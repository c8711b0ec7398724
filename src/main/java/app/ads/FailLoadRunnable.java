/*
 * Looks up, through LiteClientFactory, the listener of the given loader callback's owner and
 * reports a failed load with code 1; a null listener is skipped, and a RemoteException is logged
 * instead of thrown.
 */
package app.ads;

import android.os.RemoteException;

import app.internal.Logs;

final class FailLoadRunnable implements Runnable {
   final LiteAdLoaderCallback owner;

   FailLoadRunnable(LiteAdLoaderCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      AdListener listener = LiteClientFactory.getListener(this.owner.owner);
      if (listener != null) {
         try {
            listener.onAdFailedToLoad(1);
         } catch (RemoteException e) {
            Logs.error("Could not notify onAdFailedToLoad event.", e);
         }
      }
   }
}
