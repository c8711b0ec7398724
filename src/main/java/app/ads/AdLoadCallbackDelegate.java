/*
 * Forwards binder-side load results to a LoadCallback, handing over the object supplied at
 * construction when a load succeeds.
 */
package app.ads;

import adapi.LoadCallback;

public final class AdLoadCallbackDelegate extends AdLoadCallbackStub {
    private final LoadCallback listener;
    private final Object data;

    public AdLoadCallbackDelegate(LoadCallback listener, Object data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            // A successful load is reported with the stored data object; if that object is null,
            // the success is not forwarded at all.
            if (this.data != null) {
                this.listener.onAdLoaded(this.data);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdInfoParcel error) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(error.toAdError());
        }
    }
}
