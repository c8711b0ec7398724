/*
 * Gives typed access to the five required children of the fragment_places_list layout, whose root
 * is a ConstraintLayout. Both inflate overloads funnel into bind. bind looks the children up in
 * declaration order and either returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * A view binding for a fragment layout which will be a {@link ConstraintLayout} at runtime.
 */
public final class FragmentPlacesListBinding {
  /**
   * Kept private and returned by getRoot. The five child fields are public and final, and each is
   * non-null once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView homeBgView;

  @NonNull
  public final RecyclerView placesButtonRv;

  private FragmentPlacesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTitle, @NonNull FrameLayout adsParent,
      @NonNull ImageButton backButton, @NonNull ImageView homeBgView,
      @NonNull RecyclerView placesButtonRv) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.homeBgView = homeBgView;
    this.placesButtonRv = placesButtonRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree is created without a container and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root. A true
    // attachToParent then needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id keeps the most recent lookup so the error path can name it; a break skips the return.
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

      id = R.id.home_bg_view;
      ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeBgView == null) {
        break missingId;
      }

      id = R.id.places_button_rv;
      // A descendant with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment instead of being reported as missing.
      RecyclerView placesButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (placesButtonRv == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPlacesListBinding((ConstraintLayout) rootView, activityTitle, adsParent,
          backButton, homeBgView, placesButtonRv);
    }
    // Example: if ads_parent is absent, activity_title is found first, then id becomes
    // R.id.ads_parent. The break lands here and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
