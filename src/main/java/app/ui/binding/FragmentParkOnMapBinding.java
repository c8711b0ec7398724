/*
 * Holds typed references to the required children of the fragment_park_on_map layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each child id
 * in a fixed order and builds the object only when all thirty-eight are present. Once built, every
 * reference is final and never changes, so the binding stays valid for as long as its view tree is
 * in use. If a child is absent, construction stops with a NullPointerException that names the
 * first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * A view binding for a fragment layout which will be a {@link ConstraintLayout} at runtime.
 */
public final class FragmentParkOnMapBinding {
  /**
   * The root is kept private and reached only through getRoot, unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and assigned once by the private constructor. bind only
   * reaches that constructor after checking the matching lookup for null, so the NonNull marks
   * hold for every instance.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final CardView addPlaceLayout;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView angleIv;

  @NonNull
  public final ImageButton backButton;

  /**
   * Bound from the close_add_name_layout id, so the field name and the resource id name differ.
   */
  @NonNull
  public final ImageButton closeAddNameButton;

  /**
   * Likewise bound from close_update_name_layout rather than from an id that matches the field
   * name.
   */
  @NonNull
  public final ImageButton closeUpdateNameButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dayNightIv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ConstraintLayout layerRelocateContainer;

  @NonNull
  public final ImageView layerToggleIv;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageView parkingHeaderIv;

  @NonNull
  public final TextView parkingInstructions;

  @NonNull
  public final EditText placeNameInput;

  @NonNull
  public final LinearLayout placeNameLayout;

  @NonNull
  public final TextView placeNameTittle;

  @NonNull
  public final TextView placeNameTittleUpdate;

  @NonNull
  public final ImageView recenterButtonIv;

  @NonNull
  public final ConstraintLayout recenterLocationButton;

  @NonNull
  public final ConstraintLayout savePinLocation;

  @NonNull
  public final ConstraintLayout savePlaceButton;

  @NonNull
  public final LinearLayout savedNameButton;

  /**
   * Bound from R.id.textView3; the next field is bound from R.id.textView4.
   */
  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final ConstraintLayout toggleAngleButton;

  @NonNull
  public final ConstraintLayout toggleDayNightButton;

  @NonNull
  public final ConstraintLayout toggleLayerButton;

  @NonNull
  public final ConstraintLayout toggleTrafficButton;

  @NonNull
  public final ImageView trafficIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView updateNameBtnNo;

  @NonNull
  public final TextView updateNameBtnYes;

  @NonNull
  public final LinearLayout updateNameButton;

  @NonNull
  public final CardView updatePlaceLayout;

  /**
   * Because the constructor is private, bind is the only way to get an instance. It takes the root
   * and the thirty-eight children in the order the fields are declared and stores them without
   * further checks.
   */
  private FragmentParkOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull CardView addPlaceLayout,
      @NonNull EditText addressInput, @NonNull ImageView angleIv, @NonNull ImageButton backButton,
      @NonNull ImageButton closeAddNameButton, @NonNull ImageButton closeUpdateNameButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dayNightIv,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ConstraintLayout layerRelocateContainer, @NonNull ImageView layerToggleIv,
      @NonNull ConstraintLayout layoutBottom, @NonNull ImageView parkingHeaderIv,
      @NonNull TextView parkingInstructions, @NonNull EditText placeNameInput,
      @NonNull LinearLayout placeNameLayout, @NonNull TextView placeNameTittle,
      @NonNull TextView placeNameTittleUpdate, @NonNull ImageView recenterButtonIv,
      @NonNull ConstraintLayout recenterLocationButton, @NonNull ConstraintLayout savePinLocation,
      @NonNull ConstraintLayout savePlaceButton, @NonNull LinearLayout savedNameButton,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour,
      @NonNull ConstraintLayout toggleAngleButton, @NonNull ConstraintLayout toggleDayNightButton,
      @NonNull ConstraintLayout toggleLayerButton, @NonNull ConstraintLayout toggleTrafficButton,
      @NonNull ImageView trafficIv, @NonNull TextView tvAddress, @NonNull TextView tvLatLng,
      @NonNull TextView updateNameBtnNo, @NonNull TextView updateNameBtnYes,
      @NonNull LinearLayout updateNameButton, @NonNull CardView updatePlaceLayout) {
    // These are plain assignments; the null checks have already been done by bind before it calls
    // here.
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.addPlaceLayout = addPlaceLayout;
    this.addressInput = addressInput;
    this.angleIv = angleIv;
    this.backButton = backButton;
    this.closeAddNameButton = closeAddNameButton;
    this.closeUpdateNameButton = closeUpdateNameButton;
    this.constraintLayout4 = constraintLayout4;
    this.dayNightIv = dayNightIv;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.layerRelocateContainer = layerRelocateContainer;
    this.layerToggleIv = layerToggleIv;
    this.layoutBottom = layoutBottom;
    this.parkingHeaderIv = parkingHeaderIv;
    this.parkingInstructions = parkingInstructions;
    this.placeNameInput = placeNameInput;
    this.placeNameLayout = placeNameLayout;
    this.placeNameTittle = placeNameTittle;
    this.placeNameTittleUpdate = placeNameTittleUpdate;
    this.recenterButtonIv = recenterButtonIv;
    this.recenterLocationButton = recenterLocationButton;
    this.savePinLocation = savePinLocation;
    this.savePlaceButton = savePlaceButton;
    this.savedNameButton = savedNameButton;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.toggleAngleButton = toggleAngleButton;
    this.toggleDayNightButton = toggleDayNightButton;
    this.toggleLayerButton = toggleLayerButton;
    this.toggleTrafficButton = toggleTrafficButton;
    this.trafficIv = trafficIv;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
    this.updateNameBtnNo = updateNameBtnNo;
    this.updateNameBtnYes = updateNameBtnYes;
    this.updateNameButton = updateNameButton;
    this.updatePlaceLayout = updatePlaceLayout;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, typed as
   * ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is created without a container and is
    // never attached to one.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it; a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentParkOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent then only
    // supplies layout parameters, and the inflater returns the layout's own top view. With true,
    // the inflater would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_park_on_map, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view rather than
      // at the parent.
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a lookup fails, the exception is thrown after the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a ConstraintLayout and has all the required ids among its
   * descendants; the cast of the root happens only at the end.
   */
  @NonNull
  public static FragmentParkOnMapBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block has two exits: the return after every lookup succeeds, or a break that
    // skips to the error code below. id always holds the last id tried, so after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById searches the descendants of rootView. If a view carries this id but is
      // not a FrameLayout, this assignment fails with ClassCastException instead of being reported
      // as missing.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.add_place_layout;
      CardView addPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlaceLayout == null) {
        break missingId;
      }

      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.angle_iv;
      ImageView angleIv = ViewBindings.findChildViewById(rootView, id);
      if (angleIv == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Order matters for the message. If only close_add_name_layout is absent, the five lookups
      // above succeed, this one breaks, and none of the later ids are checked.
      id = R.id.close_add_name_layout;
      ImageButton closeAddNameButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAddNameButton == null) {
        break missingId;
      }

      id = R.id.close_update_name_layout;
      ImageButton closeUpdateNameButton = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdateNameButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.day_night_iv;
      ImageView dayNightIv = ViewBindings.findChildViewById(rootView, id);
      if (dayNightIv == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.layer_relocate_container;
      ConstraintLayout layerRelocateContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerRelocateContainer == null) {
        break missingId;
      }

      id = R.id.layer_toggle_iv;
      ImageView layerToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (layerToggleIv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.parking_header_iv;
      ImageView parkingHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (parkingHeaderIv == null) {
        break missingId;
      }

      id = R.id.parking_instructions;
      TextView parkingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (parkingInstructions == null) {
        break missingId;
      }

      id = R.id.place_name_input;
      EditText placeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (placeNameInput == null) {
        break missingId;
      }

      id = R.id.place_name_layout;
      LinearLayout placeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeNameLayout == null) {
        break missingId;
      }

      id = R.id.place_name_tittle;
      TextView placeNameTittle = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTittle == null) {
        break missingId;
      }

      // place_name_tittle_update is a separate id from place_name_tittle and is checked after it;
      // both must exist.
      id = R.id.place_name_tittle_update;
      TextView placeNameTittleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTittleUpdate == null) {
        break missingId;
      }

      id = R.id.recenter_button_iv;
      ImageView recenterButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (recenterButtonIv == null) {
        break missingId;
      }

      id = R.id.recenter_location_button;
      ConstraintLayout recenterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterLocationButton == null) {
        break missingId;
      }

      id = R.id.save_pin_location;
      ConstraintLayout savePinLocation = ViewBindings.findChildViewById(rootView, id);
      if (savePinLocation == null) {
        break missingId;
      }

      id = R.id.save_place_button;
      ConstraintLayout savePlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceButton == null) {
        break missingId;
      }

      id = R.id.saved_name_button;
      LinearLayout savedNameButton = ViewBindings.findChildViewById(rootView, id);
      if (savedNameButton == null) {
        break missingId;
      }

      // The field name textViewThree and the id name textView3 differ, and the error message would
      // use the id name.
      id = R.id.textView3;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.toggle_angle_button;
      ConstraintLayout toggleAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleAngleButton == null) {
        break missingId;
      }

      id = R.id.toggle_day_night_button;
      ConstraintLayout toggleDayNightButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleDayNightButton == null) {
        break missingId;
      }

      id = R.id.toggle_layer_button;
      ConstraintLayout toggleLayerButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayerButton == null) {
        break missingId;
      }

      id = R.id.toggle_traffic_button;
      ConstraintLayout toggleTrafficButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleTrafficButton == null) {
        break missingId;
      }

      // Worked case: a root that lacks traffic_iv passes the thirty-one earlier lookups and breaks
      // here. The thrown message then ends with the full resource name of traffic_iv, and the
      // views found so far are discarded.
      id = R.id.traffic_iv;
      ImageView trafficIv = ViewBindings.findChildViewById(rootView, id);
      if (trafficIv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.update_name_btn_no;
      TextView updateNameBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (updateNameBtnNo == null) {
        break missingId;
      }

      id = R.id.update_name_btn_yes;
      TextView updateNameBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (updateNameBtnYes == null) {
        break missingId;
      }

      id = R.id.update_name_button;
      LinearLayout updateNameButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNameButton == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, control falls through to the return and the
      // error code below is skipped.
      id = R.id.update_place_layout;
      CardView updatePlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaceLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirty-eight lookups pass. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new FragmentParkOnMapBinding((ConstraintLayout) rootView, adViewBanner, addPlaceLayout,
          addressInput, angleIv, backButton, closeAddNameButton, closeUpdateNameButton,
          constraintLayout4, dayNightIv, imageView15, imageView16, layerRelocateContainer,
          layerToggleIv, layoutBottom, parkingHeaderIv, parkingInstructions, placeNameInput,
          placeNameLayout, placeNameTittle, placeNameTittleUpdate, recenterButtonIv,
          recenterLocationButton, savePinLocation, savePlaceButton, savedNameButton, textViewThree,
          textViewFour, toggleAngleButton, toggleDayNightButton, toggleLayerButton,
          toggleTrafficButton, trafficIv, tvAddress, tvLatLng, updateNameBtnNo, updateNameBtnYes,
          updateNameButton, updatePlaceLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message is readable. This local shares its name with the
    // block label, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time, before any caller can read a field that would
    // otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
