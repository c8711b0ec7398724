/*
 * Wraps an already inflated view whose root is a ConstraintLayout holding a RecyclerView and a
 * TextView. bind is the only way to build it: it resolves the rvRouteSteps and tvLengthDuration
 * ids in that order and either returns the binding or throws naming the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class RouteStepsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView routeSteps;

  @NonNull
  public final TextView lengthDuration;

  private RouteStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView routeSteps,
      @NonNull TextView lengthDuration) {
    this.rootView = rootView;
    this.container = container;
    this.routeSteps = routeSteps;
    this.lengthDuration = lengthDuration;
  }

  @NonNull
  public static RouteStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as the container field, so container and rootView are the same
      // object; this cast runs before any lookup and throws ClassCastException for any other root
      // type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvRouteSteps;
      RecyclerView routeSteps = ViewBindings.findChildViewById(rootView, id);
      if (routeSteps == null) {
        break missingId;
      }

      id = R.id.tvLengthDuration;
      TextView lengthDuration = ViewBindings.findChildViewById(rootView, id);
      if (lengthDuration == null) {
        break missingId;
      }

      return new RouteStepsBinding((ConstraintLayout) rootView, container, routeSteps,
          lengthDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
