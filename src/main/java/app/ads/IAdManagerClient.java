/*
 * Binder interface for controlling a single ad manager. Setters attach listeners and options,
 * getters report state such as size, extras and mediation details, and two load methods start
 * requests. Because it extends IInterface, implementations can be handed across a binder. Several
 * parameter types have proxies in this package that wrap remote binders.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import adinternal.AdLoaderBuilderCreator;
import adinternal.AppEventCallback;
import adinternal.FullScreenListener;
import wrapping.WrappedObject;

public interface IAdManagerClient extends IInterface {
    String getVersionString();

    boolean isLoading();

    void setWebViewObject(WrappedObject webView);

    void destroy();

    void pause();

    void setRewardListener(RewardListener rewardListener);

    void resume();

    /**
     * PaidEventListenerProxy implements PaidEventListener, so a remote paid-event listener can be
     * passed here.
     */
    void setOnPaidEventListener(PaidEventListener paidEventListener);

    boolean isInitialized();

    void setUserId(String userId);

    void setVideoCallback(VideoCallback videoCallback);

    void setAdListener(app.internal.AdClickListener clickListener);

    void setAdManagerEventListener(AdManagerEventListener eventListener);

    AdCallbackListener getAdInfo();

    void loadAd(AdLoaderBuilderCreator loaderBuilderCreator, String str);

    void setFullScreenContentCallback(FullScreenContentCallback callback);

    void setAdSize(AdSizeParcel adSize);

    AdSizeParcel getAdSize();

    void setAdCallbackListener(AdCallbackListener delegate);

    Bundle getExtras();

    MediationState getMediationState();

    void setAppEventListener(AppEventCallback appEventCallback);

    WrappedObject getContextWrapper();

    /**
     * FlagsParcelCreator builds the FlagsParcel taken here from three boolean fields with ids 2 to
     * 4.
     */
    void setAdRequestOptions(FlagsParcel flags);

    VideoController getVideoController();

    void setOnFullScreenListener(FullScreenListener onFullScreenListener);

    FullScreenContentCallback getAdListenerDelegate();

    /**
     * AdMetadataListenerProxy implements AdMetadataCallback and can be passed here.
     */
    void setAdMetadataListener(AdMetadataCallback metadataListener);

    void setAppMuted(boolean muted);

    boolean isLoadAllowed(AdRequestParcel adRequest);

    void setImmersive(boolean immersive);

    String getMediationAdapterName();

    void setAdsInitializationListener(AdsInitializationListener initializationListener);

    String getAdUnitPath();

    void recordImpression();

    void setAdUnitPath(String adUnitPath);

    void destroyAd();

    void loadAdWithListener(AdRequestParcel adRequest, AdLoadCallback callback);

    /**
     * OnAdInspectorClosedListenerProxy implements AdInspectorClosedListener and can be passed
     * here.
     */
    void setAdInspectorListener(AdInspectorClosedListener inspectorListener);

    void setAdLoadCallback(AdLoadCallback callback);
}
