package app.ads;

import adapi.LoadCallback;

/**
 * Delivers load results to an optional callback together with the stored data object.
 */
public final class AdLoadCallbackDelegate extends AdLoadCallbackStub {
    private final LoadCallback listener;
    private final Object data;

    public AdLoadCallbackDelegate(LoadCallback listener, Object data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onAdLoaded() {
        LoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            Object data2 = this.data;
            // A success with null data is dropped silently; the callback is never called.
            if (data2 != null) {
                adLoadCallback.onAdLoaded(data2);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdInfoParcel error) {
        LoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdFailedToLoad(error.toAdError());
        }
    }
}
