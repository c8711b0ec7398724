package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import adinternal.AdLoaderBuilderCreator;
import adinternal.AppEventCallback;
import adinternal.FullScreenListener;
import wrapping.WrappedObject;

/**
 * Binder interface for an ad manager running behind the client API; each method maps to a remote
 * transaction.
 */
public interface IAdManagerClient extends IInterface {
    String getVersionString();

    boolean isLoading();

    void setWebViewObject(WrappedObject iObjectWrapper);

    void destroy();

    void pause();

    void setRewardListener(RewardListener iVideoRewardListenerProxy);

    void resume();

    void setOnPaidEventListener(PaidEventListener iOnPaidEventListenerProxy);

    boolean isInitialized();

    void setUserId(String str);

    void setVideoCallback(VideoCallback videoCallbackStub);

    void setAdListener(app.internal.AdClickListener iAdClickListenerProxy);

    void setAdManagerEventListener(AdManagerEventListener iAppEventListenerProxy);

    AdCallbackListener getAdInfo();

    void loadAd(AdLoaderBuilderCreator iAdLoaderBuilderCreatorProxy, String str);

    void setFullScreenContentCallback(FullScreenContentCallback iFullScreenContentCallbackProxy);

    void setAdSize(AdSizeParcel adSize);

    AdSizeParcel getAdSize();

    void setAdCallbackListener(AdCallbackListener delegate);

    Bundle getExtras();

    MediationState getMediationState();

    void setAppEventListener(AppEventCallback iAppEventListenerChimeraProxy);

    WrappedObject getContextWrapper();

    /**
     * Takes the three-flag parcel that FlagsParcelCreator builds.
     */
    void setAdRequestOptions(FlagsParcel flags);

    VideoController getVideoController();

    void setOnFullScreenListener(FullScreenListener onFullScreenListener);

    FullScreenContentCallback getAdListenerDelegate();

    void setAdMetadataListener(AdMetadataCallback iAdMetadataListenerProxy);

    void setAppMuted(boolean muted);

    /**
     * Returns whether a load with the given request may go ahead.
     */
    boolean isLoadAllowed(AdRequestParcel adRequest);

    void setImmersive(boolean immersive);

    String getMediationAdapterName();

    void setAdsInitializationListener(AdsInitializationListener lnitializationListenerProxy);

    String getAdUnitPath();

    void recordImpression();

    void setAdUnitPath(String str);

    void destroyAd();

    /**
     * Loads an ad and reports the outcome through the supplied listener instead of the one set
     * earlier.
     */
    void loadAdWithListener(AdRequestParcel adRequest, AdLoadCallback loadAdConfigPair);

    void setAdInspectorListener(AdInspectorClosedListener iOnAdInspectorClosedListenerProxy);

    void setAdLoadCallback(AdLoadCallback iAdLoadCallbackProxy);
}
