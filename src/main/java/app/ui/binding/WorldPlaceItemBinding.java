/*
 * Binds the item_world_places layout, whose root is a CardView holding an ImageView. inflate
 * creates the card and bind checks for img_view before building the binding, throwing with the
 * id's resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class WorldPlaceItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  private WorldPlaceItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card itself because attachToRoot is false; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_world_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root CardView is also the card field, so card and rootView are the same object; the
      // cast precedes the lookup and throws ClassCastException for a non-CardView root.
      CardView card = (CardView) rootView;

      id = R.id.img_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new WorldPlaceItemBinding((CardView) rootView, card, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
