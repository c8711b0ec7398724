/*
 * Wraps the new_travel_tools_fragment layout so its nineteen child views, including a ViewPager2
 * and four CircleView views, are held in typed final fields. inflate creates the layout, attaches
 * it to parent only when asked, and hands the root to bind. bind looks up each child in a fixed
 * order and constructs the binding only if all are found. A missing child ends bind with an
 * exception naming the first absent ID, so a returned binding never has a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import io.github.florent37.shapeofview.shapes.CircleView;

import androidx.viewbinding.ViewBindings;

public final class TravelToolsFragmentBinding {
  /**
   * The layout root received by bind, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final ImageButton backButton;

  public final CircleView compassButton;

  public final ImageView compassImageView;

  /**
   * Bound to R.id.compass_text_view. Where this class looks up compass_text_view,
   * NearbyPlacesScreenBinding looks up route_text_view; the other eighteen looked-up IDs match
   * between the two classes.
   */
  public final TextView compassTextView;

  /**
   * Bound to R.id.guideline12.
   */
  public final Guideline guideline;

  public final ImageView homeBgView;

  public final ConstraintLayout mainAdContainer;

  public final CircleView qiblaCompassButton;

  public final ImageView qiblaImageView;

  public final TextView qiblaTextView;

  public final CircleView speedometerButton;

  public final ImageView speedometerImageView;

  public final TextView speedometerTextView;

  /**
   * Bound to R.id.textView2.
   */
  public final TextView textView;

  public final ViewPager2 viewPager;

  public final CircleView weatherButton;

  public final ImageView weatherImageView;

  public final TextView weatherTextView;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so each argument is non-null.
   * Because many parameters share a type, argument order must match this list or fields will
   * compile fine yet refer to the wrong views.
   */
  private TravelToolsFragmentBinding(ConstraintLayout rootView, FrameLayout adContainer,
      ImageButton backButton, CircleView compassButton, ImageView compassImageView,
      TextView compassTextView, Guideline guideline, ImageView homeBgView,
      ConstraintLayout mainAdContainer, CircleView qiblaCompassButton, ImageView qiblaImageView,
      TextView qiblaTextView, CircleView speedometerButton, ImageView speedometerImageView,
      TextView speedometerTextView, TextView textView, ViewPager2 viewPager,
      CircleView weatherButton, ImageView weatherImageView, TextView weatherTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.compassButton = compassButton;
    this.compassImageView = compassImageView;
    this.compassTextView = compassTextView;
    this.guideline = guideline;
    this.homeBgView = homeBgView;
    this.mainAdContainer = mainAdContainer;
    this.qiblaCompassButton = qiblaCompassButton;
    this.qiblaImageView = qiblaImageView;
    this.qiblaTextView = qiblaTextView;
    this.speedometerButton = speedometerButton;
    this.speedometerImageView = speedometerImageView;
    this.speedometerTextView = speedometerTextView;
    this.textView = textView;
    this.viewPager = viewPager;
    this.weatherButton = weatherButton;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
  }

  /**
   * Returns the view bind was given. After inflate this is the layout root, already a child of
   * parent when attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent provides layout params only. The addView below does the
    // attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_travel_tools_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelToolsFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any failed check breaks to the end of this labeled block with id holding the ID just tried.
    // The only normal way out of the block is the return, so the following lines run only when a
    // view is missing.
    missingId: {
      // id is assigned ahead of each lookup so it always matches the view being checked. For
      // example, if view_pager is missing, the fifteen earlier lookups succeed, id is
      // R.id.view_pager at the break, and the three weather lookups never run.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.compass_button;
      CircleView compassButton = ViewBindings.findChildViewById(rootView, R.id.compass_button);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.compass_imageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, R.id.compass_imageView);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.compass_text_view;
      TextView compassTextView = ViewBindings.findChildViewById(rootView, R.id.compass_text_view);
      if (compassTextView == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline12);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_bg_view;
      ImageView homeBgView = ViewBindings.findChildViewById(rootView, R.id.home_bg_view);
      if (homeBgView == null) {
        break missingId;
      }

      id = R.id.mainAdContainer;
      ConstraintLayout mainAdContainer = ViewBindings.findChildViewById(rootView, R.id.mainAdContainer);
      if (mainAdContainer == null) {
        break missingId;
      }

      id = R.id.qibla_compass_button;
      CircleView qiblaCompassButton = ViewBindings.findChildViewById(rootView, R.id.qibla_compass_button);
      if (qiblaCompassButton == null) {
        break missingId;
      }

      id = R.id.qibla_imageView;
      ImageView qiblaImageView = ViewBindings.findChildViewById(rootView, R.id.qibla_imageView);
      if (qiblaImageView == null) {
        break missingId;
      }

      id = R.id.qibla_textView;
      TextView qiblaTextView = ViewBindings.findChildViewById(rootView, R.id.qibla_textView);
      if (qiblaTextView == null) {
        break missingId;
      }

      id = R.id.speedometer_button;
      CircleView speedometerButton = ViewBindings.findChildViewById(rootView, R.id.speedometer_button);
      if (speedometerButton == null) {
        break missingId;
      }

      id = R.id.speedometer_imageView;
      ImageView speedometerImageView = ViewBindings.findChildViewById(rootView, R.id.speedometer_imageView);
      if (speedometerImageView == null) {
        break missingId;
      }

      id = R.id.speedometer_text_view;
      TextView speedometerTextView = ViewBindings.findChildViewById(rootView, R.id.speedometer_text_view);
      if (speedometerTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weather_button;
      CircleView weatherButton = ViewBindings.findChildViewById(rootView, R.id.weather_button);
      if (weatherButton == null) {
        break missingId;
      }

      id = R.id.weather_imageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, R.id.weather_imageView);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_textView;
      TextView weatherTextView = ViewBindings.findChildViewById(rootView, R.id.weather_textView);
      if (weatherTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. A root of another type throws
      // ClassCastException here even when all children exist.
      return new TravelToolsFragmentBinding((ConstraintLayout) rootView, adContainer, backButton,
          compassButton, compassImageView, compassTextView, guideline, homeBgView, mainAdContainer,
          qiblaCompassButton, qiblaImageView, qiblaTextView, speedometerButton, speedometerImageView,
          speedometerTextView, textView, viewPager, weatherButton, weatherImageView, weatherTextView
          );
    }
    // getResourceName returns the package:type/entry form, so the view_pager case above yields a
    // name ending in ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. Others appear one by one as each
    // earlier view is put back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
