/*
 * Implements the client factory interface with setters that do nothing, except that it keeps the
 * AdListener passed to setAdListener. createAdLoader and newAdLoader each build a new
 * LiteAdLoaderCallback owned by this factory, and that loader fails every load. The static
 * getListener exposes the stored listener within the package.
 */
package app.ads;

import android.os.RemoteException;

import app.internal.AdInitializer;
import app.internal.AdOptionsParcel;
import app.internal.AdUnitCallback;
import app.internal.AdUnitSecondaryCallback;
import app.internal.AppSettingsParcel;
import app.internal.ContentFilterParcel;
import app.internal.CorrelatorParcel;
import app.internal.DeviceIdParcel;
import app.internal.PlayListener;
import app.options.PaidEventListenerParcel;
import app.options.WebViewListener;

public final class LiteClientFactory extends LiteClientBase {
   /**
    * Null until setAdListener is called, and each call overwrites the previous listener.
    */
   private AdListener listener;

   @Override
   public final void setAppSettings(AppSettingsParcel settings) throws RemoteException {
   }

   @Override
   public final AdLoaderCallback createAdLoader() throws RemoteException {
      return new LiteAdLoaderCallback(this);
   }

   /**
    * Same result as createAdLoader but not an override. Each call returns a separate loader object
    * that shares this factory as its owner.
    */
   public final AdLoaderCallback newAdLoader() throws RemoteException {
      return new LiteAdLoaderCallback(this);
   }

   @Override
   public final void setAppEventListener(AppEventListener appEventListener) throws RemoteException {
   }

   @Override
   public final void setAdListener(AdListener listener) throws RemoteException {
      this.listener = listener;
   }

   @Override
   public final void setDeviceIdentifier(DeviceIdParcel deviceId) throws RemoteException {
   }

   @Override
   public final void setAdUnitListeners(String adUnitId, AdUnitCallback callback, AdUnitSecondaryCallback secondaryCallback) throws RemoteException {
   }

   @Override
   public final void setContentFilter(ContentFilterParcel contentFilter) throws RemoteException {
   }

   @Override
   public final void setPlayListener(PlayListener playListener) throws RemoteException {
   }

   @Override
   public final void setWebViewListener(WebViewListener webViewListener) throws RemoteException {
   }

   /**
    * The body is empty, so the initialization listener passed in is never called.
    */
   @Override
   public final void initializeAds(AdInitializer initializer, InitializationListener initializationListener) throws RemoteException {
   }

   @Override
   public final void setPaidEventListener(PaidEventListenerParcel paidEventListener) throws RemoteException {
   }

   @Override
   public final void setCorrelator(CorrelatorParcel correlator) throws RemoteException {
   }

   @Override
   public final void setAdOptions(AdOptionsParcel adOptions) throws RemoteException {
   }

   /**
    * Gives package classes that hold this factory as an owner access to the private listener.
    */
   static AdListener getListener(LiteClientFactory factory) {
      return factory.listener;
   }
}
