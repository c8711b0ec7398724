/*
 * Wraps the fragment_pointer layout, a ConstraintLayout root holding one PointerSpeedometer. bind
 * checks that the speedometer exists before handing out the binding. Only the three-argument
 * inflate is offered, so callers always choose the parent and the attach flag.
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
import com.github.anastr.speedviewlib.PointerSpeedometer;

/**
 * A view binding for a fragment layout which will be a {@link ConstraintLayout} at runtime.
 */
public final class FragmentPointerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PointerSpeedometer speedometer;

  private FragmentPointerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointerSpeedometer speedometer) {
    this.rootView = rootView;
    this.speedometer = speedometer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand afterwards, so root is always the
    // layout's own top view. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointerBinding bind(@NonNull View rootView) {
    // The single required child view is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.speedometer;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the lookup, so a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new FragmentPointerBinding((ConstraintLayout) rootView, speedometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
