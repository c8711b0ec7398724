/*
 * Holds typed references to the views of a location screen: two sets of address and coordinate
 * texts, add-place and update-place cards with a name input and yes/no buttons, layer and recenter
 * controls, an ads container and a nested title bar. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called directly on an existing tree. bind finds
 * thirty children in a fixed order and wraps the header child in its own TitleBarBinding. It then
 * either returns an instance with every field set or throws an exception naming the first id not
 * found.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class LocationFromGoogleMapBinding {
  /**
   * Private root returned by getRoot; bind casts the view it is given to ConstraintLayout only at
   * construction, after every lookup has passed.
   */
  private final ConstraintLayout rootView;

  /**
   * Kept with its capitalised name; it is filled from the SelectLocationButton id.
   */
  public final LinearLayout SelectLocationButton;

  /**
   * Found under add_place_layout; updatePlaceCardView likewise comes from update_place_layout, not
   * from an id matching the field name.
   */
  public final CardView addPlaceCardView;

  /**
   * Container under ads_parent; SavedPlacesFragmentBinding looks up the same id in its own layout.
   */
  public final FrameLayout adsParent;

  /**
   * From close_add_name_layout; closeUpdateNameButton comes from close_update_name_layout.
   */
  public final ImageButton closeAddNameButton;

  public final ImageButton closeUpdateNameButton;

  public final ConstraintLayout layerRelocateContainer;

  public final ImageView layerToggleImageView;

  public final ConstraintLayout layoutBottom;

  /**
   * A nested binding rather than a view: bind finds the header view and passes it to
   * TitleBarBinding.bind, so the header's children are reached through this object.
   */
  public final TitleBarBinding layoutHeader;

  public final ConstraintLayout layoutTop;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout llShareLocation;

  /**
   * marktvAddress and marktvLatLng are separate views from tvAddress and tvLatLng, each found
   * under its own id.
   */
  public final TextView marktvAddress;

  public final TextView marktvLatLng;

  /**
   * The only EditText in this binding, found under place_name_input.
   */
  public final EditText placeNameInput;

  public final LinearLayout placeNameLayout;

  public final TextView placeNameTittle;

  public final TextView placeNameTittleUpdate;

  public final ImageView recenterButtonImageView;

  /**
   * Each of the recenter and layer controls is a ConstraintLayout with its image view found apart
   * under a different id.
   */
  public final ConstraintLayout recenterLocationButton;

  public final LinearLayout savePlaceButton;

  public final LinearLayout savedNameButton;

  public final ConstraintLayout toggleLayerButton;

  public final TextView tvAddress;

  public final TextView tvLatLng;

  public final TextView updateNameBtnNo;

  public final TextView updateNameBtnYes;

  public final LinearLayout updateNameButton;

  public final CardView updatePlaceCardView;

  /**
   * Private; bind is its only caller and passes in the header binding it has already wrapped, not
   * the raw header view.
   */
  private LocationFromGoogleMapBinding(ConstraintLayout rootView,
      LinearLayout SelectLocationButton, CardView addPlaceCardView,
      FrameLayout adsParent, ImageButton closeAddNameButton,
      ImageButton closeUpdateNameButton,
      ConstraintLayout layerRelocateContainer, ImageView layerToggleImageView,
      ConstraintLayout layoutBottom, TitleBarBinding layoutHeader,
      ConstraintLayout layoutTop, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout llShareLocation,
      TextView marktvAddress, TextView marktvLatLng,
      EditText placeNameInput, LinearLayout placeNameLayout,
      TextView placeNameTittle, TextView placeNameTittleUpdate,
      ImageView recenterButtonImageView,
      ConstraintLayout recenterLocationButton, LinearLayout savePlaceButton,
      LinearLayout savedNameButton, ConstraintLayout toggleLayerButton,
      TextView tvAddress, TextView tvLatLng, TextView updateNameBtnNo,
      TextView updateNameBtnYes, LinearLayout updateNameButton,
      CardView updatePlaceCardView) {
    this.rootView = rootView;
    this.SelectLocationButton = SelectLocationButton;
    this.addPlaceCardView = addPlaceCardView;
    this.adsParent = adsParent;
    this.closeAddNameButton = closeAddNameButton;
    this.closeUpdateNameButton = closeUpdateNameButton;
    this.layerRelocateContainer = layerRelocateContainer;
    this.layerToggleImageView = layerToggleImageView;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutTop = layoutTop;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llShareLocation = llShareLocation;
    this.marktvAddress = marktvAddress;
    this.marktvLatLng = marktvLatLng;
    this.placeNameInput = placeNameInput;
    this.placeNameLayout = placeNameLayout;
    this.placeNameTittle = placeNameTittle;
    this.placeNameTittleUpdate = placeNameTittleUpdate;
    this.recenterButtonImageView = recenterButtonImageView;
    this.recenterLocationButton = recenterLocationButton;
    this.savePlaceButton = savePlaceButton;
    this.savedNameButton = savedNameButton;
    this.toggleLayerButton = toggleLayerButton;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
    this.updateNameBtnNo = updateNameBtnNo;
    this.updateNameBtnYes = updateNameBtnYes;
    this.updateNameButton = updateNameButton;
    this.updatePlaceCardView = updatePlaceCardView;
  }

  /**
   * Returns the root that bind was given, cast to ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  public static LocationFromGoogleMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  public static LocationFromGoogleMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself for bind; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_location_from_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationFromGoogleMapBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // id is set before every lookup, so after a break it names the one that failed. For example,
    // if the first three are present but close_add_name_layout is absent, id holds
    // R.id.close_add_name_layout and the other twenty-six are never searched.
    missingId: {
      id = R.id.SelectLocationButton;
      LinearLayout SelectLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (SelectLocationButton == null) {
        break missingId;
      }

      id = R.id.add_place_layout;
      // The assignment casts the generic result to CardView, so a view of another class under this
      // id throws ClassCastException rather than taking the missing-id path.
      CardView addPlaceCardView = ViewBindings.findChildViewById(rootView, id);
      if (addPlaceCardView == null) {
        break missingId;
      }

      id = R.id.ads_parent;
      FrameLayout adsParent = ViewBindings.findChildViewById(rootView, id);
      if (adsParent == null) {
        break missingId;
      }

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

      id = R.id.layer_relocate_container;
      ConstraintLayout layerRelocateContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerRelocateContainer == null) {
        break missingId;
      }

      id = R.id.layer_toggle_iv;
      ImageView layerToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (layerToggleImageView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Looked up as a plain View because only TitleBarBinding needs its concrete children.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // layout_top and later ids are checked; nothing here catches it.
      TitleBarBinding binding_layoutHeader = TitleBarBinding.bind(layoutHeader);

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llShareLocation;
      LinearLayout llShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (llShareLocation == null) {
        break missingId;
      }

      id = R.id.marktvAddress;
      TextView marktvAddress = ViewBindings.findChildViewById(rootView, id);
      if (marktvAddress == null) {
        break missingId;
      }

      id = R.id.marktvLatLng;
      TextView marktvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (marktvLatLng == null) {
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
      ImageView recenterButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (recenterButtonImageView == null) {
        break missingId;
      }

      id = R.id.recenter_location_button;
      ConstraintLayout recenterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterLocationButton == null) {
        break missingId;
      }

      id = R.id.save_place_button;
      LinearLayout savePlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceButton == null) {
        break missingId;
      }

      id = R.id.saved_name_button;
      LinearLayout savedNameButton = ViewBindings.findChildViewById(rootView, id);
      if (savedNameButton == null) {
        break missingId;
      }

      id = R.id.toggle_layer_button;
      ConstraintLayout toggleLayerButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayerButton == null) {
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
      CardView updatePlaceCardView = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaceCardView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root cast to ConstraintLayout happens
      // here, so a root of another type throws ClassCastException only once every child was found.
      return new LocationFromGoogleMapBinding((ConstraintLayout) rootView, SelectLocationButton,
          addPlaceCardView, adsParent, closeAddNameButton, closeUpdateNameButton,
          layerRelocateContainer, layerToggleImageView, layoutBottom, binding_layoutHeader,
          layoutTop, linearLayout2, linearLayout3, llShareLocation, marktvAddress, marktvLatLng,
          placeNameInput, placeNameLayout, placeNameTittle, placeNameTittleUpdate,
          recenterButtonImageView, recenterLocationButton, savePlaceButton, savedNameButton,
          toggleLayerButton, tvAddress, tvLatLng, updateNameBtnNo, updateNameBtnYes,
          updateNameButton, updatePlaceCardView);
    }
    // Entered only through a break; the numeric id becomes its package:type/entry resource name,
    // which the NullPointerException message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
