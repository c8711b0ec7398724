/*
 * Holds typed references to the nine required child views of the fragment_saved_parking layout,
 * among them a RecyclerView, a ProgressBar and a RelativeLayout, plus its ConstraintLayout root.
 * Inflate builds the layout and passes its root to bind. Bind looks each child up by id, throws
 * naming the first one missing, and otherwise calls the private constructor. Every instance
 * therefore has all fields set, and getRoot returns the view a fragment shows.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class SavedParkingBinding {
  /**
   * Only reachable through getRoot. It is the view bind was given, cast to ConstraintLayout.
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
  public final ImageView iv;

  @NonNull
  public final TextView noclock;

  /**
   * Found through places_button_rv and typed as RecyclerView. The layout's view with that id must
   * be a RecyclerView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView placesButtonRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout tvNoData;

  private SavedParkingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityTitle,
      @NonNull FrameLayout adsParent, @NonNull ImageButton backButton,
      @NonNull ImageView homeBgView, @NonNull ImageView iv, @NonNull TextView noclock,
      @NonNull RecyclerView placesButtonRv, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout tvNoData) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.homeBgView = homeBgView;
    this.iv = iv;
    this.noclock = noclock;
    this.placesButtonRv = placesButtonRv;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, and only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static SavedParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedParkingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first absent view. With a
    // missing ads_parent, for instance, the search stops after activity_title and nothing later is
    // checked.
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

      // back_button is also looked up by the route-to-car binding. The search only covers views
      // under this rootView, so each binding finds the button in its own layout.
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
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.noclock;
      TextView noclock = ViewBindings.findChildViewById(rootView, id);
      if (noclock == null) {
        break missingId;
      }

      id = R.id.places_button_rv;
      RecyclerView placesButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (placesButtonRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      RelativeLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast of rootView runs only after all nine lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new SavedParkingBinding((ConstraintLayout) rootView, activityTitle, adsParent,
          backButton, homeBgView, iv, noclock, placesButtonRv, progressBar, tvNoData);
    }
    // Turns the failing id into its full resource name for the message. The NullPointerException
    // below stops bind from ever returning a binding with an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
