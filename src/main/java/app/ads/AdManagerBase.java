/*
 * Declares the calls an ad manager answers: pause, resume, stop and destroy, its ad unit, size,
 * context and options, the listeners and callbacks it reports to, video settings, and loading an
 * ad. Some setters have a matching getter, such as setAdListener with getAdListener and setContext
 * with getContext. Every method except getMediationInfo may throw RemoteException.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.internal.AdClickListener;
import app.internal.AdManagerOptions;
import app.internal.AdRequestInfo;
import app.internal.AdRequestOptionsParcel;
import app.internal.VideoOptions;

/**
 * An ad manager: the calls that LiteAdLoaderBroker answers.
 */
public abstract class AdManagerBase {
   public abstract void destroy() throws RemoteException;

   public abstract String getAdUnitId() throws RemoteException;

   public abstract void setImmersiveMode(boolean immersive) throws RemoteException;

   public abstract void setVideoOptions(VideoOptions videoOptions) throws RemoteException;

   public abstract void setVideoListener(VideoListener videoListener) throws RemoteException;

   public abstract boolean isLoading() throws RemoteException;

   public abstract boolean isReady() throws RemoteException;

   public abstract String getMediationAdapterName() throws RemoteException;

   /**
    * The callback travels with the request; AdLoadCallback receives onAdLoaded, or
    * onAdFailedToLoad with an AdInfoParcel.
    */
   public abstract void loadAd(AdRequestWrapper request, AdLoadCallback callback) throws RemoteException;

   public abstract void setAdRequestOptions(AdRequestOptionsParcel options) throws RemoteException;

   public abstract void resume() throws RemoteException;

   public abstract void setVideoMuted(boolean muted) throws RemoteException;

   public abstract void stop() throws RemoteException;

   public abstract void setAdSize(AdSizeParcel adSize) throws RemoteException;

   public abstract String getVersion() throws RemoteException;

   public abstract void pause() throws RemoteException;

   public abstract void setAdClickListener(AdClickListener clickListener) throws RemoteException;

   /**
    * VideoControllerProxy is one VideoController, forwarding each call over a binder.
    */
   public abstract VideoController getVideoController() throws RemoteException;

   public abstract InitializationListener getInitializationListener() throws RemoteException;

   public abstract void setAdManagerOptions(AdManagerOptions options) throws RemoteException;

   public abstract void clear() throws RemoteException;

   public abstract void setAdInspectorListener(AdInspectorListenerParcel inspectorListener) throws RemoteException;

   public abstract void setAdSettings(AdRequestOptions settings) throws RemoteException;

   public abstract void setAdUnitId(String adUnitId) throws RemoteException;

   public abstract void setInitializationListener(InitializationListener initializationListener) throws RemoteException;

   /**
    * Reads back what setAdListener stored.
    */
   public abstract AdListener getAdListener() throws RemoteException;

   /**
    * Reads back what setContext stored.
    */
   public abstract IObjectWrapper getContext() throws RemoteException;

   public abstract void setAdListener(AdListener listener) throws RemoteException;

   public abstract AdLoaderListener getAdLoaderListener() throws RemoteException;

   public abstract void setAdLoaderListener(AdLoaderListener loaderListener) throws RemoteException;

   public abstract void setTestDeviceId(String deviceId) throws RemoteException;

   public abstract void setAdCallback(AdCallbackParcel callback) throws RemoteException;

   public abstract void setAppEventListener(AppEventListener appEventListener) throws RemoteException;

   public abstract AdSizeInfo getAdSizeInfo() throws RemoteException;

   public abstract void setContext(IObjectWrapper context) throws RemoteException;

   /**
    * The one method here declared without RemoteException, so an implementation cannot throw it as
    * a checked exception.
    */
   public abstract Bundle getMediationInfo();

   /**
    * Takes request info and an explicit ad unit id, unlike loadAd, which takes a request wrapper
    * and a load callback.
    */
   public abstract void loadAdUnit(AdRequestInfo requestInfo, String adUnitId) throws RemoteException;

   public abstract void setFullScreenContentCallback(FullScreenContentCallback callback) throws RemoteException;

   /**
    * Answers with a boolean for the given request and takes no load callback.
    */
   public abstract boolean checkLoadAd(AdRequestWrapper request) throws RemoteException;

   public abstract void setPaidEventListener(PaidEventListener paidEventListener) throws RemoteException;
}
