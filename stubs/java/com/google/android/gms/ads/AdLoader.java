// Stand-in for Google Mobile Ads (not usable here): loads one plain native test ad, or fails while a test sets loadError.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** Tests only: while set, every native load fails with it. */
    public static LoadAdError loadError;
    private final NativeAd.OnNativeAdLoadedListener listener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener, AdListener adListener) { this.listener = listener; this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) listener.onNativeAdLoaded(new NativeAd()); else if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { this.listener = listener; return this; }

        public Builder withAdListener(AdListener adListener) { this.adListener = adListener; return this; }

        public AdLoader build() { return new AdLoader(listener, adListener); }
    }
}
