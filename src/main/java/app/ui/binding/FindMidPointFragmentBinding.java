/*
 * Wraps the fragment_find_mid_point layout so a fragment reaches its nineteen child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind. bind resolves each child in a fixed order and
 * builds the binding only when all of them are present. A failed lookup ends bind with an
 * exception, so a returned binding never holds a null field. Because the fields are set once,
 * re-inflating the layout needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import androidx.viewbinding.ViewBindings;

public final class FindMidPointFragmentBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.NavigationButton, which is a separate ID from R.id.startNavigationButton, so the
   * two fields refer to different views.
   */
  public final ConstraintLayout NavigationButton;

  public final ImageButton back;

  public final FrameLayout bannerAd;

  /**
   * Bound to R.id.constraintLayout3; search the layout for that ID, not for the field name, when
   * tracing this view.
   */
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout dataLayout;

  public final ConstraintLayout destContainer;

  public final EditText destinationText;

  /**
   * Bound to R.id.guideline8.
   */
  public final Guideline guideline;

  /**
   * imageViewFirst, imageViewSecond and imageViewThird map, in that order, to R.id.imageView2,
   * R.id.imageView4 and R.id.imageView5. bind looks up no imageView3.
   */
  public final ImageView imageViewFirst;

  public final ImageView imageViewSecond;

  public final ImageView imageViewThird;

  public final TextView midPointAdd;

  public final TextView midPointDistance;

  public final TextView midPointLatLong;

  public final EditText myLocationText;

  public final ConstraintLayout sourceContainer;

  public final ConstraintLayout startNavigationButton;

  /**
   * Bound to R.id.textView8.
   */
  public final TextView textView;

  public final ConstraintLayout upperMainParent;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each argument is
   * non-null. Several parameters share a type, so a reordered argument list would still compile
   * but point fields at the wrong views.
   */
  private FindMidPointFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout NavigationButton, ImageButton back, FrameLayout bannerAd,
      ConstraintLayout constraintLayout, ConstraintLayout dataLayout,
      ConstraintLayout destContainer, EditText destinationText, Guideline guideline,
      ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird,
      TextView midPointAdd, TextView midPointDistance, TextView midPointLatLong,
      EditText myLocationText, ConstraintLayout sourceContainer,
      ConstraintLayout startNavigationButton, TextView textView,
      ConstraintLayout upperMainParent) {
    this.rootView = rootView;
    this.NavigationButton = NavigationButton;
    this.back = back;
    this.bannerAd = bannerAd;
    this.constraintLayout = constraintLayout;
    this.dataLayout = dataLayout;
    this.destContainer = destContainer;
    this.destinationText = destinationText;
    this.guideline = guideline;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.midPointAdd = midPointAdd;
    this.midPointDistance = midPointDistance;
    this.midPointLatLong = midPointLatLong;
    this.myLocationText = myLocationText;
    this.sourceContainer = sourceContainer;
    this.startNavigationButton = startNavigationButton;
    this.textView = textView;
    this.upperMainParent = upperMainParent;
  }

  /**
   * Returns the view bind received. For a binding made by inflate this is the inflated layout
   * root, already inside parent when attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the inflated root gets no parent-generated layout params and
   * is attached nowhere. The caller decides where the view goes.
   */
  @NonNull
  public static FindMidPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMidPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets parent provide layout params only. Attaching
    // happens separately below, which is the only point where parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_find_mid_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMidPointFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks to the end of this labeled block with id still naming the view just
    // looked up. The only normal exit from inside the block is the return, so the lines after it
    // run only when a view is missing.
    missingId: {
      // id is assigned before each lookup so it already names that view when a break happens. For
      // example, if back is absent, the NavigationButton check passes, id becomes R.id.back, and
      // the break leaves that value for the message.
      id = R.id.NavigationButton;
      ConstraintLayout NavigationButton = ViewBindings.findChildViewById(rootView, R.id.NavigationButton);
      if (NavigationButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, R.id.bannerAd);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, R.id.dataLayout);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dest_container;
      ConstraintLayout destContainer = ViewBindings.findChildViewById(rootView, R.id.dest_container);
      if (destContainer == null) {
        break missingId;
      }

      id = R.id.destination_text;
      EditText destinationText = ViewBindings.findChildViewById(rootView, R.id.destination_text);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline8);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.midPointAdd;
      TextView midPointAdd = ViewBindings.findChildViewById(rootView, R.id.midPointAdd);
      if (midPointAdd == null) {
        break missingId;
      }

      id = R.id.midPointDistance;
      TextView midPointDistance = ViewBindings.findChildViewById(rootView, R.id.midPointDistance);
      if (midPointDistance == null) {
        break missingId;
      }

      id = R.id.midPointLatLong;
      TextView midPointLatLong = ViewBindings.findChildViewById(rootView, R.id.midPointLatLong);
      if (midPointLatLong == null) {
        break missingId;
      }

      id = R.id.my_location_text;
      EditText myLocationText = ViewBindings.findChildViewById(rootView, R.id.my_location_text);
      if (myLocationText == null) {
        break missingId;
      }

      id = R.id.source_container;
      ConstraintLayout sourceContainer = ViewBindings.findChildViewById(rootView, R.id.source_container);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.startNavigationButton;
      ConstraintLayout startNavigationButton = ViewBindings.findChildViewById(rootView, R.id.startNavigationButton);
      if (startNavigationButton == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upperMainParent;
      ConstraintLayout upperMainParent = ViewBindings.findChildViewById(rootView, R.id.upperMainParent);
      if (upperMainParent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Another root type throws ClassCastException
      // here even though every child was found.
      return new FindMidPointFragmentBinding((ConstraintLayout) rootView, NavigationButton, back,
          bannerAd, constraintLayout, dataLayout, destContainer, destinationText, guideline,
          imageViewFirst, imageViewSecond, imageViewThird, midPointAdd, midPointDistance,
          midPointLatLong, myLocationText, sourceContainer, startNavigationButton, textView,
          upperMainParent);
    }
    // Resources.getResourceName returns the package:type/entry form, so a missing back view is
    // reported as something like "<package>:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. Views further down the lookup order are not checked
    // until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
