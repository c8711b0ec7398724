/*
 * Binds the inflated layout in the constructor through direct findViewById calls, and inflate,
 * with no parent, is the only entry point. The header is an included layout, bound by handing its
 * root to TitleBarBinding.bind so its own views are found within it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Binding for preview_saved_place_screen: the header (title_bar), the map container google_map,
 * the address line, the recenter and share buttons and the ad container.
 */
public final class PreviewSavedPlaceScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final TitleBarBinding layoutHeader;

  @NonNull
  public final TextView recenterLocationButton;

  @NonNull
  public final TextView selectLocationButton;

  @NonNull
  public final TextView tvAddress;

  private PreviewSavedPlaceScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adsParent = rootView.findViewById(R.id.ads_parent);
    // The view found at R.id.layout_header is the included header's root, which
    // TitleBarBinding.bind then searches for the header's own views.
    this.layoutHeader = TitleBarBinding.bind(rootView.findViewById(R.id.layout_header));
    this.recenterLocationButton = rootView.findViewById(R.id.recenter_location_button);
    this.selectLocationButton = rootView.findViewById(R.id.select_location_button);
    // findViewById returns null for an id the layout lacks, and this constructor stores whatever
    // it gets without checking.
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewSavedPlaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new PreviewSavedPlaceScreenBinding(
        (LinearLayout) inflater.inflate(R.layout.preview_saved_place_screen, null, false));
  }
}
