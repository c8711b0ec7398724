/*
 * Binds the tree inflated from R.layout.nearbyplaces_screen into typed fields for its twenty
 * required children. These include CircleView containers paired with their image and text views.
 * Both inflate overloads inflate without attaching, add the root to a parent only when
 * attachToParent is true, and hand it to bind. bind checks each id in declaration order inside a
 * labeled block. It returns a full binding through the private constructor or throws
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class NearbyPlacesBinding {
  /**
   * Held privately and exposed through getRoot; bind has already cast it to ConstraintLayout when
   * it arrives here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final CircleView historicalPlaces;

  @NonNull
  public final ImageView historicalPlacesImg;

  @NonNull
  public final TextView historicalPlacesTxt;

  @NonNull
  public final ImageView homeBgView;

  @NonNull
  public final ImageView myLocImageView;

  @NonNull
  public final TextView myLocTextView;

  @NonNull
  public final CircleView nearbyPlacesButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView policyButton;

  @NonNull
  public final ImageView routeImageView;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final CircleView savedLocationsButton;

  @NonNull
  public final CircleView sevenWonders;

  @NonNull
  public final ImageView sevenWondersImg;

  @NonNull
  public final TextView sevenWondersTxt;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after every lookup has passed. Many adjacent parameters share a type,
   * such as ImageView/TextView pairs, so the order here and in bind's call must stay aligned or
   * fields would point at the wrong views without any compile error.
   */
  private NearbyPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
      @NonNull ImageButton backButton, @NonNull Guideline guideline34,
      @NonNull CircleView historicalPlaces, @NonNull ImageView historicalPlacesImg,
      @NonNull TextView historicalPlacesTxt, @NonNull ImageView homeBgView,
      @NonNull ImageView myLocImageView, @NonNull TextView myLocTextView,
      @NonNull CircleView nearbyPlacesButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView policyButton, @NonNull ImageView routeImageView,
      @NonNull TextView routeTextView, @NonNull CircleView savedLocationsButton,
      @NonNull CircleView sevenWonders, @NonNull ImageView sevenWondersImg,
      @NonNull TextView sevenWondersTxt, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.guideline34 = guideline34;
    this.historicalPlaces = historicalPlaces;
    this.historicalPlacesImg = historicalPlacesImg;
    this.historicalPlacesTxt = historicalPlacesTxt;
    this.homeBgView = homeBgView;
    this.myLocImageView = myLocImageView;
    this.myLocTextView = myLocTextView;
    this.nearbyPlacesButton = nearbyPlacesButton;
    this.nestedScrollView = nestedScrollView;
    this.policyButton = policyButton;
    this.routeImageView = routeImageView;
    this.routeTextView = routeTextView;
    this.savedLocationsButton = savedLocationsButton;
    this.sevenWonders = sevenWonders;
    this.sevenWondersImg = sevenWondersImg;
    this.sevenWondersTxt = sevenWondersTxt;
    this.textView2 = textView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the resulting root has no parent-derived layout
   * params until a caller adds it somewhere.
   */
  @NonNull
  public static NearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent only lets the inflater build layout params of
    // the right type for the root.
    View root = inflater.inflate(R.layout.nearbyplaces_screen, parent, false);
    // Attaching happens before bind, so a root added here stays in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree has all twenty ids. The first absent id, in the order below, stops
   * the lookups and becomes the one reported.
   */
  @NonNull
  public static NearbyPlacesBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id still in "id".
    int id;
    missingId: {
      id = R.id.ads_parent;
      FrameLayout adsParent = ViewBindings.findChildViewById(rootView, id);
      if (adsParent == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Guidelines are required like visible views; a layout variant without guideline34 fails
      // here.
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      // The generic lookup is cast to CircleView at this assignment, so a different view class
      // under historical_places throws ClassCastException rather than returning null.
      id = R.id.historical_places;
      CircleView historicalPlaces = ViewBindings.findChildViewById(rootView, id);
      if (historicalPlaces == null) {
        break missingId;
      }

      id = R.id.historical_places_img;
      ImageView historicalPlacesImg = ViewBindings.findChildViewById(rootView, id);
      if (historicalPlacesImg == null) {
        break missingId;
      }

      id = R.id.historical_places_txt;
      TextView historicalPlacesTxt = ViewBindings.findChildViewById(rootView, id);
      if (historicalPlacesTxt == null) {
        break missingId;
      }

      id = R.id.home_bg_view;
      ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeBgView == null) {
        break missingId;
      }

      // Ids mix naming styles: my_loc_imageView and route_imageView sit alongside route_text_view,
      // so each id must be written exactly as it appears in the layout.
      id = R.id.my_loc_imageView;
      ImageView myLocImageView = ViewBindings.findChildViewById(rootView, id);
      if (myLocImageView == null) {
        break missingId;
      }

      id = R.id.my_loc_textView;
      TextView myLocTextView = ViewBindings.findChildViewById(rootView, id);
      if (myLocTextView == null) {
        break missingId;
      }

      id = R.id.nearby_places_button;
      CircleView nearbyPlacesButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlacesButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.policy_button;
      TextView policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.route_imageView;
      ImageView routeImageView = ViewBindings.findChildViewById(rootView, id);
      if (routeImageView == null) {
        break missingId;
      }

      id = R.id.route_text_view;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.saved_locations_button;
      CircleView savedLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationsButton == null) {
        break missingId;
      }

      id = R.id.seven_wonders;
      CircleView sevenWonders = ViewBindings.findChildViewById(rootView, id);
      if (sevenWonders == null) {
        break missingId;
      }

      id = R.id.seven_wonders_img;
      ImageView sevenWondersImg = ViewBindings.findChildViewById(rootView, id);
      if (sevenWondersImg == null) {
        break missingId;
      }

      id = R.id.seven_wonders_txt;
      TextView sevenWondersTxt = ViewBindings.findChildViewById(rootView, id);
      if (sevenWondersTxt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only when no break fired. The cast of the root to ConstraintLayout is the last check
      // and throws ClassCastException for any other root class.
      return new NearbyPlacesBinding((ConstraintLayout) rootView, adsParent, backButton, guideline34,
          historicalPlaces, historicalPlacesImg, historicalPlacesTxt, homeBgView, myLocImageView,
          myLocTextView, nearbyPlacesButton, nestedScrollView, policyButton, routeImageView,
          routeTextView, savedLocationsButton, sevenWonders, sevenWondersImg, sevenWondersTxt,
          textView2);
    }
    // Converts the id left at the break into its full resource name, for example one ending in
    // ":id/seven_wonders", so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
