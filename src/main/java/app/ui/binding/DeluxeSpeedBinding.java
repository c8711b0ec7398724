/*
 * Inflates the fragment_dulex_speed layout, or wraps a view already inflated from it, and exposes
 * its DeluxeSpeedView as a typed field beside the ConstraintLayout root. Both paths end in bind,
 * so a binding exists only after its one required child has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.github.anastr.speedviewlib.DeluxeSpeedView;

import androidx.viewbinding.ViewBindings;

public final class DeluxeSpeedBinding {
  private final ConstraintLayout rootView;

  public final DeluxeSpeedView deluxeSpeedView;

  private DeluxeSpeedBinding(ConstraintLayout rootView, DeluxeSpeedView deluxeSpeedView) {
    this.rootView = rootView;
    this.deluxeSpeedView = deluxeSpeedView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeluxeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params. The view is added to parent
    // just below, and only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dulex_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeluxeSpeedBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.deluxeSpeedView;
      DeluxeSpeedView deluxeSpeedView = ViewBindings.findChildViewById(rootView, R.id.deluxeSpeedView);
      if (deluxeSpeedView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. A root of any other type throws
      // ClassCastException here instead of the missing-ID error.
      return new DeluxeSpeedBinding((ConstraintLayout) rootView, deluxeSpeedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
