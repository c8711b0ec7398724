/*
 * Binds the fragment_analog layout, whose root is a ScrollView, to a typed Speedometer field so
 * callers skip repeated id lookups. Either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated root straight to bind; both end in a binding whose fields are
 * never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import me.ibrahimsn.lib.Speedometer;

public final class AnalogSpeedBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Speedometer speedometer;

  private AnalogSpeedBinding(@NonNull ScrollView rootView, @NonNull Speedometer speedometer) {
    this.rootView = rootView;
    this.speedometer = speedometer;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root, not parent, so bind receives
    // the ScrollView; attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      return new AnalogSpeedBinding((ScrollView) rootView, speedometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
