/*
 * Binds the saved-places layout: a ConstraintLayout root with a title, back button, ads container,
 * background and icon images, a RecyclerView for places, a progress bar and a no-data layout.
 * inflate passes the new root to bind, which looks up nine children in order and either returns a
 * filled instance or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class SavedPlacesFragmentBinding {
  private final ConstraintLayout rootView;

  public final TextView activityTitleTextView;

  public final FrameLayout adsParent;

  public final ImageButton backButton;

  public final ImageView homeBgView;

  /**
   * Found under the iv id; homeBgView is a separate ImageView found under home_bg_view.
   */
  public final ImageView imageView;

  /**
   * Found under the noclock id.
   */
  public final TextView noClockTextView;

  public final RecyclerView placesRecyclerView;

  public final ProgressBar progressBar;

  /**
   * A RelativeLayout found under the tvNoData id.
   */
  public final RelativeLayout noDataLayout;

  /**
   * Private; only bind builds an instance, and only with every view already null-checked.
   */
  private SavedPlacesFragmentBinding(ConstraintLayout rootView,
      TextView activityTitleTextView, FrameLayout adsParent,
      ImageButton backButton, ImageView homeBgView, ImageView imageView,
      TextView noClockTextView, RecyclerView placesRecyclerView,
      ProgressBar progressBar, RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.activityTitleTextView = activityTitleTextView;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.homeBgView = homeBgView;
    this.imageView = imageView;
    this.noClockTextView = noClockTextView;
    this.placesRecyclerView = placesRecyclerView;
    this.progressBar = progressBar;
    this.noDataLayout = noDataLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SavedPlacesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  public static SavedPlacesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind then reads; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_saved_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SavedPlacesFragmentBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // id tracks the current lookup. For example, with activity_title and ads_parent present but
    // back_button missing, the break leaves id at R.id.back_button and the message names it.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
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

      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noclock;
      TextView noClockTextView = ViewBindings.findChildViewById(rootView, id);
      if (noClockTextView == null) {
        break missingId;
      }

      id = R.id.places_button_rv;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-id error.
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to ConstraintLayout
      // here.
      return new SavedPlacesFragmentBinding((ConstraintLayout) rootView, activityTitleTextView,
          adsParent, backButton, homeBgView, imageView, noClockTextView, placesRecyclerView,
          progressBar, noDataLayout);
    }
    // Entered only through a break; turns the id into its full resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
