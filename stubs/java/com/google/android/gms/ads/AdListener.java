// Stand-in for Google Mobile Ads (not usable here): banner / native ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdClicked() {}
    public void onAdOpened() {}
    public void onAdClosed() {}
}
