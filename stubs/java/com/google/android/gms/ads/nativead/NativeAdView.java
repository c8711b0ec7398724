// Stand-in for Google Mobile Ads (not usable here): the container of a native ad's views (a plain FrameLayout).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View imageView, headlineView, iconView, starRatingView, advertiserView, bodyView, callToActionView;
    public MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(NativeAd ad) {}
}
