/*
 * Answers ad loader requests by failing them. loadAd forwards to notifyLoadFailed with a count of
 * 1, which logs a warning and posts a FailLoadRunnable to the main handler. The readiness and id
 * queries report false or null.
 */
package app.ads;

import android.os.RemoteException;

import app.internal.Handlers;
import app.internal.Logs;

final class LiteAdLoaderCallback extends AdLoaderCallbackBase {
   final LiteClientFactory owner;

   LiteAdLoaderCallback(LiteClientFactory owner) {
      this.owner = owner;
   }

   @Override
   public final boolean isReady() throws RemoteException {
      return false;
   }

   @Override
   public final String getAdUnitId() throws RemoteException {
      return null;
   }

   @Override
   public final String getRequestId() throws RemoteException {
      return null;
   }

   @Override
   public final void loadAd(AdRequestWrapper request) throws RemoteException {
      // notifyLoadFailed ignores both the request and the count, so any count gives the same
      // result.
      this.notifyLoadFailed(request, 1);
   }

   @Override
   public final void notifyLoadFailed(AdRequestWrapper request, int count) throws RemoteException {
      Logs.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      Handlers.MAIN.post(new FailLoadRunnable(this));
   }
}
