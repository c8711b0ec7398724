/*
 * Holds the gauge view of the fragment_linear_speed layout. inflate builds the layout and passes
 * its root to bind, which requires one speedometer child and a ConstraintLayout root before it
 * constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.github.anastr.speedviewlib.ImageLinearGauge;

import androidx.viewbinding.ViewBindings;

public final class LinearSpeedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLinearGauge speedometer;

  private LinearSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLinearGauge speedometer) {
    this.rootView = rootView;
    this.speedometer = speedometer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument form, so callers pass null and false to get a detached
   * view; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LinearSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linear_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSpeedBinding bind(@NonNull View rootView) {
    // The only required child; if it is missing, its id is reported in the error.
    int id;
    missingId: {
      id = R.id.speedometer;
      ImageLinearGauge speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      // The root cast runs after the speedometer lookup, so a missing gauge is reported before a
      // root of the wrong class.
      return new LinearSpeedBinding((ConstraintLayout) rootView, speedometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
