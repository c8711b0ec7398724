/*
 * Binds the saved_parking_item layout, whose root is a CardView, to seven required child views.
 * The three-argument inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks the children in a fixed order and builds the binding only if all seven are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * A view binding for a layout which will be a {@link CardView} at runtime.
 */
public final class SavedParkingItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView coordinatesText;

  @NonNull
  public final ImageButton deletePlaceButton;

  /**
   * Filled from R.id.guideline16, an id name that differs from the field name.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Filled from R.id.imageView14.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so any view class that carries the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView placeNameText;

  private SavedParkingItemBinding(@NonNull CardView rootView, @NonNull TextView addressText,
      @NonNull TextView coordinatesText, @NonNull ImageButton deletePlaceButton,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull View line,
      @NonNull TextView placeNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.coordinatesText = coordinatesText;
    this.deletePlaceButton = deletePlaceButton;
    this.guideline = guideline;
    this.imageView = imageView;
    this.line = line;
    this.placeNameText = placeNameText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedParkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the CardView root itself. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_parking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedParkingItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // absent.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.coordinates_text;
      TextView coordinatesText = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesText == null) {
        break missingId;
      }

      id = R.id.delete_place_button;
      ImageButton deletePlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePlaceButton == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.place_name_text;
      TextView placeNameText = ViewBindings.findChildViewById(rootView, id);
      if (placeNameText == null) {
        break missingId;
      }

      // The cast to CardView happens after all seven lookups, so a root of another type fails here
      // with ClassCastException.
      return new SavedParkingItemBinding((CardView) rootView, addressText, coordinatesText,
          deletePlaceButton, guideline, imageView, line, placeNameText);
    }
    // Reached only by a break. Example: if delete_place_button is missing, address_text and
    // coordinates_text are found, and the message names the delete_place_button resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
