// Stand-in for Google Mobile Ads (not usable here): a plain native test ad.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final Image image = new Image(new ColorDrawable(Color.LTGRAY));

    /**
     * Every getter returns fixed test values, but the real ad returns the served ad's assets, and
     * these may be null.
     */
    public String getHeadline() { return "Test ad"; }
    public String getBody() { return "Test ad body"; }
    public String getCallToAction() { return "Open"; }
    public String getAdvertiser() { return "Test advertiser"; }
    public Double getStarRating() { return 4.0; }
    public Image getIcon() { return image; }
    public List<Image> getImages() { return Collections.singletonList(image); }
    public MediaContent getMediaContent() { return new MediaContent(image.getDrawable()); }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
