/*
 * Binds an already inflated home layout, such as one included in another screen, so there is no
 * inflate method. bind looks up seven ids in one call to RequiredViews.find and hands each cast
 * view to the constructor as its own argument. The root passed in must be the ConstraintLayout at
 * the top of that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Typed view references for home, the layout included as homeScreenNew in fragment_home_new.
 */
public final class HomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView removeAdsCard;

  @NonNull
  public final CardView liveMapsButton;

  @NonNull
  public final CardView navigationToolsButton;

  @NonNull
  public final CardView exploreButton;

  @NonNull
  public final CardView gpsToolsButton;

  @NonNull
  public final CardView openCpBanner;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Each view arrives as its own parameter, so the casts in bind decide the types and this
   * constructor only stores them.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView removeAdsCard,
      @NonNull CardView liveMapsButton, @NonNull CardView navigationToolsButton,
      @NonNull CardView exploreButton, @NonNull CardView gpsToolsButton,
      @NonNull CardView openCpBanner, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.removeAdsCard = removeAdsCard;
    this.liveMapsButton = liveMapsButton;
    this.navigationToolsButton = navigationToolsButton;
    this.exploreButton = exploreButton;
    this.gpsToolsButton = gpsToolsButton;
    this.openCpBanner = openCpBanner;
    this.nativeAd = nativeAd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Seven ids, whose positions 0 to 6 line up with the casts in the return statement below.
    int[] ids = {R.id.removeAdsCard, R.id.live_maps_button, R.id.navigation_tools_button,
        R.id.explore_button, R.id.gps_tools_button, R.id.openCpBanner, R.id.nativeAd};
    View[] views = RequiredViews.find(rootView, ids);
    // Positions 0 to 5 must be CardViews and position 6, R.id.nativeAd, a FrameLayout; a layout
    // whose view types differ throws ClassCastException here.
    return new HomeBinding((ConstraintLayout) rootView, (CardView) views[0], (CardView) views[1],
        (CardView) views[2], (CardView) views[3], (CardView) views[4], (CardView) views[5],
        (FrameLayout) views[6]);
  }
}
