/*
 * Binds the views of the R.layout.activity_my_location_google layout to typed, non-null fields, so
 * callers reach them without their own lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * thirty named children in a fixed order and then calls the private constructor. bind fails fast:
 * the first id it cannot find stops the lookups and becomes a NullPointerException naming that
 * resource, so a returned binding has every field set. The root itself must be a ConstraintLayout,
 * reached through getRoot.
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
 * Instances exist only through bind, which calls the private constructor after every lookup has
 * succeeded. Each public field therefore holds a view from the same inflated tree, and none is
 * null. The fields are final and never reassigned.
 */
public final class MyLocationBinding {
    /**
     * The tree's root, stored as a ConstraintLayout because bind casts the view it receives; it is
     * kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * adViewBanner and backButton use the same ids, R.id.adViewBanner and R.id.back_button, that
     * SpeedometerBinding looks up in its own layout. Each binding searches only under its own
     * root, so the shared ids do not collide.
     */
    @NonNull
    public final FrameLayout adViewBanner;

    @NonNull
    public final CardView addPlaceLayout;

    @NonNull
    public final ImageView angleIv;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton closeAddNameLayout;

    @NonNull
    public final ImageButton closeUpdateNameLayout;

    @NonNull
    public final ImageView dayNightIv;

    @NonNull
    public final ConstraintLayout layerRelocateContainer;

    @NonNull
    public final ImageView layerToggleIv;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final LinearLayout llShareLocation;

    /**
     * Declared as EditText, so the view with id place_name_input must be an EditText or a
     * subclass. bind assigns whatever findChildViewById returns to this type, so a view of another
     * class fails there with a ClassCastException, not the missing-view exception.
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
    public final LinearLayout savePlaceButton;

    @NonNull
    public final LinearLayout savedNameButton;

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
     * Takes the root and then the thirty children in the same order bind passes them. Several
     * parameters share a type, such as the seven ConstraintLayout children, so swapping two
     * arguments would still compile but bind the wrong views.
     */
    private MyLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewBanner, @NonNull CardView addPlaceLayout,
            @NonNull ImageView angleIv, @NonNull ImageButton backButton,
            @NonNull ImageButton closeAddNameLayout, @NonNull ImageButton closeUpdateNameLayout,
            @NonNull ImageView dayNightIv, @NonNull ConstraintLayout layerRelocateContainer,
            @NonNull ImageView layerToggleIv, @NonNull ConstraintLayout layoutBottom,
            @NonNull LinearLayout llShareLocation, @NonNull EditText placeNameInput,
            @NonNull LinearLayout placeNameLayout, @NonNull TextView placeNameTittle,
            @NonNull TextView placeNameTittleUpdate, @NonNull ImageView recenterButtonIv,
            @NonNull ConstraintLayout recenterLocationButton,
            @NonNull LinearLayout savePlaceButton, @NonNull LinearLayout savedNameButton,
            @NonNull ConstraintLayout toggleAngleButton,
            @NonNull ConstraintLayout toggleDayNightButton,
            @NonNull ConstraintLayout toggleLayerButton,
            @NonNull ConstraintLayout toggleTrafficButton, @NonNull ImageView trafficIv,
            @NonNull TextView tvAddress, @NonNull TextView tvLatLng,
            @NonNull TextView updateNameBtnNo, @NonNull TextView updateNameBtnYes,
            @NonNull LinearLayout updateNameButton, @NonNull CardView updatePlaceLayout) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.addPlaceLayout = addPlaceLayout;
        this.angleIv = angleIv;
        this.backButton = backButton;
        this.closeAddNameLayout = closeAddNameLayout;
        this.closeUpdateNameLayout = closeUpdateNameLayout;
        this.dayNightIv = dayNightIv;
        this.layerRelocateContainer = layerRelocateContainer;
        this.layerToggleIv = layerToggleIv;
        this.layoutBottom = layoutBottom;
        this.llShareLocation = llShareLocation;
        this.placeNameInput = placeNameInput;
        this.placeNameLayout = placeNameLayout;
        this.placeNameTittle = placeNameTittle;
        this.placeNameTittleUpdate = placeNameTittleUpdate;
        this.recenterButtonIv = recenterButtonIv;
        this.recenterLocationButton = recenterLocationButton;
        this.savePlaceButton = savePlaceButton;
        this.savedNameButton = savedNameButton;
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
     * Returns the same view that was passed to bind; for the inflate overloads that is the freshly
     * inflated layout root. The fields only point into this tree, so this is the view a caller
     * attaches or shows.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's own layout_ attributes from the XML are not turned
     * into LayoutParams and nothing is attached; the caller places getRoot() itself.
     */
    @NonNull
    public static MyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static MyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so parent only supplies LayoutParams
        // for the root; attaching, if asked, is done separately by addView below.
        View root = inflater.inflate(R.layout.activity_my_location_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a lookup fails the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * rootView may come from any inflation, as long as it contains every id looked up below and is
     * itself a ConstraintLayout.
     */
    @NonNull
    public static MyLocationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // id is set before each lookup and left unchanged on a break, so after the block it
            // holds exactly the id that failed.
            id = R.id.adViewBanner;
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            // Example: if adViewBanner is found but add_place_layout is not, the break leaves id
            // as R.id.add_place_layout and no later lookup runs. The exception message then ends
            // with that entry's resource name.
            id = R.id.add_place_layout;
            CardView addPlaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPlaceLayout == null) {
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

            id = R.id.close_add_name_layout;
            ImageButton closeAddNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeAddNameLayout == null) {
                break missingId;
            }

            id = R.id.close_update_name_layout;
            ImageButton closeUpdateNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeUpdateNameLayout == null) {
                break missingId;
            }

            id = R.id.day_night_iv;
            ImageView dayNightIv = ViewBindings.findChildViewById(rootView, id);
            if (dayNightIv == null) {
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

            // Ids mix naming styles, such as llShareLocation and place_name_input. Each lookup
            // uses the exact R.id constant, so renaming an id in the layout needs the matching
            // change here and in the field.
            id = R.id.llShareLocation;
            LinearLayout llShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (llShareLocation == null) {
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

            // The cast to ConstraintLayout happens only after all thirty lookups succeed. A root
            // of another view class therefore passes every check above and then fails here with a
            // ClassCastException.
            return new MyLocationBinding((ConstraintLayout) rootView, adViewBanner, addPlaceLayout,
                    angleIv, backButton, closeAddNameLayout, closeUpdateNameLayout, dayNightIv,
                    layerRelocateContainer, layerToggleIv, layoutBottom, llShareLocation,
                    placeNameInput, placeNameLayout, placeNameTittle, placeNameTittleUpdate,
                    recenterButtonIv, recenterLocationButton, savePlaceButton, savedNameButton,
                    toggleAngleButton, toggleDayNightButton, toggleLayerButton, toggleTrafficButton,
                    trafficIv, tvAddress, tvLatLng, updateNameBtnNo, updateNameBtnYes,
                    updateNameButton, updatePlaceLayout);
        }
        // getResourceName turns the failing id into its full resource name, in the
        // package:id/entry form, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull result true: callers never
        // receive a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
