/*
 * Binds the fragment_awesome layout, rooted in a ConstraintLayout, to its single
 * AwesomeSpeedometer child. inflate creates the view tree and passes its root to bind, which looks
 * up the speedometer id and either builds the binding or throws naming the missing id.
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
import com.github.anastr.speedviewlib.AwesomeSpeedometer;

public final class AwesomeSpeedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AwesomeSpeedometer speedometer;

  private AwesomeSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AwesomeSpeedometer speedometer) {
    this.rootView = rootView;
    this.speedometer = speedometer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwesomeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_awesome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwesomeSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same speedometer id is used by the other speed bindings, but each casts the found view
      // to its own gauge type, so this layout must hold an AwesomeSpeedometer under it or the
      // assignment throws ClassCastException.
      id = R.id.speedometer;
      AwesomeSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      return new AwesomeSpeedBinding((ConstraintLayout) rootView, speedometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
