/*
 * Binds the fragment_world_places_detail layout, rooted in a ConstraintLayout, to seven typed
 * views: two TextViews, an ad container, a back button, a CardView container, a top image and a
 * view-on-map button. Both inflate overloads funnel into bind, which checks the ids one after
 * another and only constructs the binding once all seven are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class PlaceDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView placeDetail;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button viewOnMap;

  private PlaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTitle, @NonNull FrameLayout adsParent,
      @NonNull ImageButton backButton, @NonNull CardView container,
      @NonNull TextView placeDetail, @NonNull ImageView topImage, @NonNull Button viewOnMap) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.container = container;
    this.placeDetail = placeDetail;
    this.topImage = topImage;
    this.viewOnMap = viewOnMap;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and false, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind casts to
    // ConstraintLayout; attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_world_places_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so when a lookup fails the message after the block
    // carries that id's resource name, for example top_img when the image is absent, rather than a
    // bare null.
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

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

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.place_detail;
      TextView placeDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeDetail == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.view_on_map;
      Button viewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMap == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a wrong root type surfaces as
      // a ClassCastException here, not as the missing-view exception.
      return new PlaceDetailBinding((ConstraintLayout) rootView, activityTitle, adsParent,
          backButton, container, placeDetail, topImage, viewOnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
