/*
 * Declares an ad loader builder: setters for app settings, device identifier, content filter,
 * correlator, ad options and several listeners, plus initializeAds and createAdLoader. Every
 * method may throw RemoteException, so callers must catch or declare it.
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

/**
 * An ad loader builder: settings first, then createAdLoader.
 */
public abstract class LiteClientBase {
   public abstract void setAppSettings(AppSettingsParcel settings) throws RemoteException;

   /**
    * Returns the loader whose loadAd takes a request and whose isReady, getAdUnitId and
    * getRequestId report on it.
    */
   public abstract AdLoaderCallback createAdLoader() throws RemoteException;

   public abstract void setAppEventListener(AppEventListener appEventListener) throws RemoteException;

   public abstract void setAdListener(AdListener listener) throws RemoteException;

   public abstract void setDeviceIdentifier(DeviceIdParcel deviceId) throws RemoteException;

   /**
    * Sets two callbacks for one ad unit id in a single call.
    */
   public abstract void setAdUnitListeners(String adUnitId, AdUnitCallback callback, AdUnitSecondaryCallback secondaryCallback) throws RemoteException;

   public abstract void setContentFilter(ContentFilterParcel contentFilter) throws RemoteException;

   public abstract void setPlayListener(PlayListener playListener) throws RemoteException;

   public abstract void setWebViewListener(WebViewListener webViewListener) throws RemoteException;

   /**
    * Takes an initializer together with an InitializationListener in one call.
    */
   public abstract void initializeAds(AdInitializer initializer, InitializationListener initializationListener) throws RemoteException;

   public abstract void setPaidEventListener(PaidEventListenerParcel paidEventListener) throws RemoteException;

   public abstract void setCorrelator(CorrelatorParcel correlator) throws RemoteException;

   public abstract void setAdOptions(AdOptionsParcel adOptions) throws RemoteException;
}
