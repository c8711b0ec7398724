/*
 * Holds typed references to the 38 required child views of the fragment_route_to_car layout, plus
 * its ConstraintLayout root. A fragment typically calls inflate from onCreateView and returns
 * getRoot. Inflate builds the layout and delegates to bind, which looks up every child by its
 * resource id in a fixed order. If any lookup returns null, bind stops at that point and throws
 * with the missing id's resource name. Only when all views are found does bind call the private
 * constructor, which is the only path to an instance; every public field is therefore non-null for
 * the object's whole life.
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

public final class RouteToCarBinding {
  /**
   * Exposed only through getRoot. It is the same object given to bind, cast to ConstraintLayout,
   * so it always holds the view tree the other fields were found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. A field keeps pointing at the view
   * found when bind ran, even if that view is later removed from the layout.
   */
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final CardView addPlaceLayout;

  /**
   * Declared as EditText, so the layout's address_input view must be an EditText or a subclass.
   * The untyped lookup result in bind is cast on assignment, and any other type fails there with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView angleIv;

  @NonNull
  public final ImageButton backButton;

  /**
   * Filled from the id close_add_name_layout, not from an id named after this field. A search for
   * this field's name will not find it in the layout file.
   */
  @NonNull
  public final ImageButton closeAddNameButton;

  /**
   * Filled from the id close_update_name_layout. As with the field above, the field name and the
   * id name differ.
   */
  @NonNull
  public final ImageButton closeUpdateNameButton;

  /**
   * Filled from the id constraintLayout4. Renaming that id in the layout changes the lookup in
   * bind, not the name of this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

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

  /**
   * The second EditText, distinct from addressInput and found through place_name_input.
   */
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

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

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

  /**
   * A CardView, like addPlaceLayout. Both must keep that type in the layout for the cast in bind
   * to succeed.
   */
  @NonNull
  public final CardView updatePlaceLayout;

  /**
   * Private, so only bind can call it, and only after checking every argument for null. Many
   * parameters share a type: ten ConstraintLayouts besides the root, nine TextViews and eight
   * ImageViews. A swapped argument in the call from bind would therefore still compile, so the
   * order there must track this parameter list exactly.
   */
  private RouteToCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull CardView addPlaceLayout,
      @NonNull EditText addressInput, @NonNull ImageView angleIv, @NonNull ImageButton backButton,
      @NonNull ImageButton closeAddNameButton, @NonNull ImageButton closeUpdateNameButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView dayNightIv,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ConstraintLayout layerRelocateContainer, @NonNull ImageView layerToggleIv,
      @NonNull ConstraintLayout layoutBottom, @NonNull ImageView parkingHeaderIv,
      @NonNull TextView parkingInstructions, @NonNull EditText placeNameInput,
      @NonNull LinearLayout placeNameLayout, @NonNull TextView placeNameTittle,
      @NonNull TextView placeNameTittleUpdate, @NonNull ImageView recenterButtonIv,
      @NonNull ConstraintLayout recenterLocationButton, @NonNull ConstraintLayout savePinLocation,
      @NonNull ConstraintLayout savePlaceButton, @NonNull LinearLayout savedNameButton,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull ConstraintLayout toggleAngleButton, @NonNull ConstraintLayout toggleDayNightButton,
      @NonNull ConstraintLayout toggleLayerButton, @NonNull ConstraintLayout toggleTrafficButton,
      @NonNull ImageView trafficIv, @NonNull TextView tvAddress, @NonNull TextView tvLatLng,
      @NonNull TextView updateNameBtnNo, @NonNull TextView updateNameBtnYes,
      @NonNull LinearLayout updateNameButton, @NonNull CardView updatePlaceLayout) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.addPlaceLayout = addPlaceLayout;
    this.addressInput = addressInput;
    this.angleIv = angleIv;
    this.backButton = backButton;
    this.closeAddNameButton = closeAddNameButton;
    this.closeUpdateNameButton = closeUpdateNameButton;
    this.contentLayout = contentLayout;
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
    this.textView3 = textView3;
    this.textView4 = textView4;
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
   * Returns the same ConstraintLayout on every call. It is the view a fragment hands back as its
   * content, and the parent of every field below.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout params
   * from a container.
   */
  @NonNull
  public static RouteToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachToRoot stays
    // false. When attachToParent is true the view is then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_route_to_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so bind's check on missing views applies to freshly inflated
    // layouts too.
    return bind(root);
  }

  @NonNull
  public static RouteToCarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all lookups. A break jumps past the return to the error path
    // below, so reaching the constructor call proves every view was found.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the view that failed. The
      // first null in this order stops the search, and views after it are never looked up.
      id = R.id.adViewBanner;
      // The lookup searches the views under rootView by id. The result's type is taken from the
      // variable it is assigned to, so a view of the wrong type fails here with a
      // ClassCastException.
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

      // This id ends in layout while the variable ends in Button. The lookup uses the id as
      // written in the layout.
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

      // The view with id constraintLayout4 becomes the contentLayout field. It is the only lookup
      // whose id bears no relation to its field name.
      id = R.id.constraintLayout4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      id = R.id.update_place_layout;
      CardView updatePlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaceLayout == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. Passing bind a root of any other type fails
      // here, after all child lookups have succeeded.
      return new RouteToCarBinding((ConstraintLayout) rootView, adViewBanner, addPlaceLayout,
          addressInput, angleIv, backButton, closeAddNameButton, closeUpdateNameButton,
          contentLayout, dayNightIv, imageView15, imageView16, layerRelocateContainer,
          layerToggleIv, layoutBottom, parkingHeaderIv, parkingInstructions, placeNameInput,
          placeNameLayout, placeNameTittle, placeNameTittleUpdate, recenterButtonIv,
          recenterLocationButton, savePinLocation, savePlaceButton, savedNameButton, textView3,
          textView4, toggleAngleButton, toggleDayNightButton, toggleLayerButton, toggleTrafficButton,
          trafficIv, tvAddress, tvLatLng, updateNameBtnNo, updateNameBtnYes, updateNameButton,
          updatePlaceLayout);
    }
    // id still holds the value set just before the failing lookup. The message therefore shows
    // that view's full resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field. Callers see the failure
    // at bind time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
