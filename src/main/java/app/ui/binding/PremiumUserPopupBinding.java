/*
 * bind resolves the seven ids through RequiredViews.find and the constructor casts them by
 * position, so the two orders must match. inflate creates the layout with no parent and then binds
 * it, leaving attachment to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Typed view references for premium_user_popup, the Premium screen.
 */
public final class PremiumUserPopupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final Button continueToTrialButton;

  @NonNull
  public final Button subscribeNow;

  @NonNull
  public final TextView continueWithAdsButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView policyButton;

  @NonNull
  public final TextView freeTriesOverTitle;

  /**
   * Index 3, continueWithAdsButton, and index 5, policyButton, are TextViews rather than Buttons,
   * so the layout may use any TextView for them.
   */
  private PremiumUserPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.skuText = (TextView) views[0];
    this.continueToTrialButton = (Button) views[1];
    this.subscribeNow = (Button) views[2];
    this.continueWithAdsButton = (TextView) views[3];
    this.closeButton = (ImageButton) views[4];
    this.policyButton = (TextView) views[5];
    this.freeTriesOverTitle = (TextView) views[6];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // the view somewhere.
    return bind(inflater.inflate(R.layout.premium_user_popup, null, false));
  }

  @NonNull
  public static PremiumUserPopupBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.sku_text, R.id.continue_to_trial_button, R.id.subscribe_now,
        R.id.continue_with_ads_button, R.id.close_button, R.id.policy_button,
        R.id.free_tries_over_title};
    // The first id missing from the layout throws NullPointerException with its resource name, so
    // the constructor only ever sees all seven views.
    View[] views = RequiredViews.find(rootView, ids);
    return new PremiumUserPopupBinding((ConstraintLayout) rootView, views);
  }
}
