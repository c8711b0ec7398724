/*
 * Binds the saved_places_item layout, a CardView root, using the same seven child ids and view
 * types as SavedParkingItemBinding; only the inflated layout differs. inflate hands the new tree
 * to bind. bind either returns a binding with every child filled or throws a NullPointerException
 * naming the first id that is not found.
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
public final class SavedPlacesItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView coordinatesText;

  @NonNull
  public final ImageButton deletePlaceButton;

  /**
   * Filled from R.id.guideline16; a Guideline is a View, so the id lookup finds it like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Filled from R.id.imageView14.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a plain View, so the lookup places no class requirement on the line view.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView placeNameText;

  private SavedPlacesItemBinding(@NonNull CardView rootView, @NonNull TextView addressText,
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
  public static SavedPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the CardView, then added to the parent by
    // hand when requested. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPlacesItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id still holds the value set just before the failed lookup, which is what the
    // error path reports.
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

      // The CardView cast comes only after every child is found, so a root of another type fails
      // with ClassCastException here.
      return new SavedPlacesItemBinding((CardView) rootView, addressText, coordinatesText,
          deletePlaceButton, guideline, imageView, line, placeNameText);
    }
    // Example: a layout without place_name_text passes the first six lookups and breaks on the
    // last. The message then ends with the resource name of place_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
