/*
 * Binds the fragment_tube_speed layout, rooted in a ConstraintLayout, to its TubeSpeedometer.
 * inflate builds the tree and attaches by hand afterwards, then bind finds the speedometer id and
 * returns the binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.github.anastr.speedviewlib.TubeSpeedometer;

public final class TubeSpeedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TubeSpeedometer speedometer;

  private TubeSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TubeSpeedometer speedometer) {
    this.rootView = rootView;
    this.speedometer = speedometer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TubeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly
    // after the detached inflate.
    View root = inflater.inflate(R.layout.fragment_tube_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TubeSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speedometer;
      // findChildViewById is generic, so a view of another gauge type under this id passes the
      // null check and fails here with ClassCastException instead.
      TubeSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      return new TubeSpeedBinding((ConstraintLayout) rootView, speedometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
