/*
 * Binds R.layout.nearby_items, whose root is a CardView holding a placesIcon image and a title
 * text. Unlike the other bindings, it has only the three-argument inflate, so every caller passes
 * the parent and attach flag explicitly. bind returns a binding only when both ids are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class NearbyItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView placesIcon;

  @NonNull
  public final TextView title;

  private NearbyItemBinding(@NonNull CardView rootView, @NonNull ImageView placesIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.placesIcon = placesIcon;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent only shapes layout params during inflation; attachToParent true requires a non-null
   * parent for the addView call.
   */
  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyItemBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id still in "id".
    int id;
    missingId: {
      id = R.id.places_icon;
      ImageView placesIcon = ViewBindings.findChildViewById(rootView, id);
      if (placesIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, not ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new NearbyItemBinding((CardView) rootView, placesIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
