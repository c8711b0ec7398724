/*
 * bind looks up four ids through RequiredViews.find and the constructor casts the results by
 * position, so the ids array and the constructor indexes must stay in the same order. inflate
 * builds the layout unattached and then either adds it to the parent or leaves attaching to the
 * caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Typed view references for fragment_compass, the compass screen.
 */
public final class CompassBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView degreesText;

  @NonNull
  public final ImageView compassImage;

  private CompassBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // Index 0 is R.id.ads_container in bind; moving an id in one place without the other casts the
    // wrong view and throws ClassCastException.
    this.adsContainer = (FrameLayout) views[0];
    this.backButton = (ImageButton) views[1];
    this.degreesText = (TextView) views[2];
    this.compassImage = (ImageView) views[3];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes get matching LayoutParams;
    // attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.ads_container, R.id.back_button, R.id.degrees_text, R.id.compass_image};
    View[] views = RequiredViews.find(rootView, ids);
    // The layout root must be a ConstraintLayout, otherwise this cast throws.
    return new CompassBinding((ConstraintLayout) rootView, views);
  }
}
