/*
 * Answers the ad manager interface with inert results. Most setters ignore their argument, and the
 * getters return null, false or an empty Bundle; setAdListener is the only method that keeps
 * state. checkLoadAd is the only active path. It logs a warning, posts a NotifyAdFailedRunnable to
 * the main handler and returns false. The runnable later reads the stored listener through
 * getListener and reports a failed load.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.internal.AdClickListener;
import app.internal.AdManagerOptions;
import app.internal.AdRequestInfo;
import app.internal.AdRequestOptionsParcel;
import app.internal.Handlers;
import app.internal.Logs;
import app.internal.VideoOptions;

public final class LiteAdLoaderBroker extends AdManagerBase {
   /**
    * Set by setAdListener and read by NotifyAdFailedRunnable through getListener. While it is
    * null, a posted failure notice reaches no one.
    */
   private AdListener listener;

   /**
    * Lifecycle calls such as destroy, pause, resume and stop have empty bodies, so there is no
    * state to release or restart.
    */
   @Override
   public final void destroy() throws RemoteException {
   }

   @Override
   public final String getAdUnitId() throws RemoteException {
      return null;
   }

   @Override
   public final void setImmersiveMode(boolean immersive) throws RemoteException {
   }

   @Override
   public final void setVideoOptions(VideoOptions videoOptions) throws RemoteException {
   }

   @Override
   public final void setVideoListener(VideoListener videoListener) throws RemoteException {
   }

   @Override
   public final boolean isLoading() throws RemoteException {
      return false;
   }

   @Override
   public final boolean isReady() throws RemoteException {
      return false;
   }

   @Override
   public final String getMediationAdapterName() throws RemoteException {
      return null;
   }

   /**
    * Unlike checkLoadAd, this load entry point does nothing and reports no failure to the listener
    * or to the callback.
    */
   @Override
   public final void loadAd(AdRequestWrapper request, AdLoadCallback callback) throws RemoteException {
   }

   @Override
   public final void setAdRequestOptions(AdRequestOptionsParcel options) throws RemoteException {
   }

   @Override
   public final void resume() throws RemoteException {
   }

   @Override
   public final void setVideoMuted(boolean muted) throws RemoteException {
   }

   @Override
   public final void stop() throws RemoteException {
   }

   @Override
   public final void setAdSize(AdSizeParcel adSize) throws RemoteException {
   }

   @Override
   public final String getVersion() throws RemoteException {
      return null;
   }

   @Override
   public final void pause() throws RemoteException {
   }

   @Override
   public final void setAdClickListener(AdClickListener clickListener) throws RemoteException {
   }

   @Override
   public final VideoController getVideoController() throws RemoteException {
      return null;
   }

   @Override
   public final InitializationListener getInitializationListener() throws RemoteException {
      return null;
   }

   @Override
   public final void setAdManagerOptions(AdManagerOptions options) throws RemoteException {
   }

   @Override
   public final void clear() throws RemoteException {
   }

   @Override
   public final void setAdInspectorListener(AdInspectorListenerParcel inspectorListener) throws RemoteException {
   }

   @Override
   public final void setAdSettings(AdRequestOptions settings) throws RemoteException {
   }

   @Override
   public final void setAdUnitId(String adUnitId) throws RemoteException {
   }

   @Override
   public final void setInitializationListener(InitializationListener initializationListener) throws RemoteException {
   }

   /**
    * Returns null even after setAdListener has stored a listener, so the listener cannot be read
    * back through this interface.
    */
   @Override
   public final AdListener getAdListener() throws RemoteException {
      return null;
   }

   @Override
   public final IObjectWrapper getContext() throws RemoteException {
      return null;
   }

   @Override
   public final void setAdListener(AdListener listener) throws RemoteException {
      // The only setter that keeps its argument. A later call replaces the earlier listener, and
      // null leaves the failure notice with no recipient.
      this.listener = listener;
   }

   @Override
   public final AdLoaderListener getAdLoaderListener() throws RemoteException {
      return null;
   }

   @Override
   public final void setAdLoaderListener(AdLoaderListener loaderListener) throws RemoteException {
   }

   @Override
   public final void setTestDeviceId(String deviceId) throws RemoteException {
   }

   @Override
   public final void setAdCallback(AdCallbackParcel callback) throws RemoteException {
   }

   @Override
   public final void setAppEventListener(AppEventListener appEventListener) throws RemoteException {
   }

   @Override
   public final AdSizeInfo getAdSizeInfo() throws RemoteException {
      return null;
   }

   @Override
   public final void setContext(IObjectWrapper context) throws RemoteException {
   }

   /**
    * An empty Bundle is returned rather than null, so callers can look up keys and simply find
    * none.
    */
   @Override
   public final Bundle getMediationInfo() {
      return new Bundle();
   }

   @Override
   public final void loadAdUnit(AdRequestInfo requestInfo, String adUnitId) throws RemoteException {
   }

   @Override
   public final void setFullScreenContentCallback(FullScreenContentCallback callback) throws RemoteException {
   }

   @Override
   public final boolean checkLoadAd(AdRequestWrapper request) throws RemoteException {
      // The warning is logged on every call. The listener is only called later, on the main
      // handler, and never from inside checkLoadAd.
      Logs.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      // The runnable reads the listener when it runs, not when it is posted. A setAdListener call
      // made after checkLoadAd but before the post runs still receives the failure.
      Handlers.MAIN.post(new NotifyAdFailedRunnable(this));
      return false;
   }

   @Override
   public final void setPaidEventListener(PaidEventListener paidEventListener) throws RemoteException {
   }

   /**
    * Static accessor that lets NotifyAdFailedRunnable, a separate class in the package, read the
    * private listener field.
    */
   static AdListener getListener(LiteAdLoaderBroker broker) {
      return broker.listener;
   }
}
