/*
 * Wraps the new_nearbyplaces_screen layout so its nineteen child views, among them a ViewPager2
 * and four CircleView views, are reachable as typed final fields. inflate creates the layout,
 * attaches it to parent only when asked, and delegates to bind. bind resolves every child in a
 * fixed order and returns a binding only when all are present. Otherwise it throws, naming the
 * first ID that could not be found, so no field of a returned binding is null.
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

public final class NearbyPlacesScreenBinding {
  /**
   * The layout root as handed to bind, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final ImageButton backButton;

  public final CircleView compassButton;

  public final ImageView compassImageView;

  /**
   * Bound to R.id.guideline12.
   */
  public final Guideline guideline;

  public final ImageView homeBgView;

  public final ConstraintLayout mainAdContainer;

  public final CircleView qiblaCompassButton;

  public final ImageView qiblaImageView;

  public final TextView qiblaTextView;

  /**
   * Bound to R.id.route_text_view. Where this class looks up route_text_view,
   * TravelToolsFragmentBinding looks up compass_text_view; the other eighteen IDs the two bind
   * methods look up are the same.
   */
  public final TextView routeTextView;

  public final CircleView speedometerButton;

  public final ImageView speedometerImageView;

  public final TextView speedometerTextView;

  /**
   * Bound to R.id.textView2, not an ID named textView.
   */
  public final TextView textView;

  public final ViewPager2 viewPager;

  public final CircleView weatherButton;

  public final ImageView weatherImageView;

  public final TextView weatherTextView;

  /**
   * Only bind calls this constructor, and only after all nineteen lookups succeed, so every
   * argument is non-null. Many parameters share a type, so argument order must follow this list
   * exactly or fields will silently point at the wrong views.
   */
  private NearbyPlacesScreenBinding(ConstraintLayout rootView, FrameLayout adContainer,
      ImageButton backButton, CircleView compassButton, ImageView compassImageView,
      Guideline guideline, ImageView homeBgView, ConstraintLayout mainAdContainer,
      CircleView qiblaCompassButton, ImageView qiblaImageView, TextView qiblaTextView,
      TextView routeTextView, CircleView speedometerButton, ImageView speedometerImageView,
      TextView speedometerTextView, TextView textView, ViewPager2 viewPager,
      CircleView weatherButton, ImageView weatherImageView, TextView weatherTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.compassButton = compassButton;
    this.compassImageView = compassImageView;
    this.guideline = guideline;
    this.homeBgView = homeBgView;
    this.mainAdContainer = mainAdContainer;
    this.qiblaCompassButton = qiblaCompassButton;
    this.qiblaImageView = qiblaImageView;
    this.qiblaTextView = qiblaTextView;
    this.routeTextView = routeTextView;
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
   * Returns the exact view passed to bind. After inflate it is the layout root, already a child of
   * parent when attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPlacesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. The explicit
    // addView below attaches the view, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_nearbyplaces_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPlacesScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block with id left at the ID just tried. The
    // block's only normal exit is the return, so the code after it runs only for a missing view.
    missingId: {
      // id is set before each lookup so a break always leaves the matching ID behind. For example,
      // if ad_container is missing, id is R.id.ad_container and none of the other eighteen lookups
      // run.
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

      id = R.id.route_text_view;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, R.id.route_text_view);
      if (routeTextView == null) {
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

      // The root view itself must be a ConstraintLayout. Any other type fails here with
      // ClassCastException even though all children were found.
      return new NearbyPlacesScreenBinding((ConstraintLayout) rootView, adContainer, backButton,
          compassButton, compassImageView, guideline, homeBgView, mainAdContainer, qiblaCompassButton,
          qiblaImageView, qiblaTextView, routeTextView, speedometerButton, speedometerImageView,
          speedometerTextView, textView, viewPager, weatherButton, weatherImageView,
          weatherTextView);
    }
    // getResourceName yields the package:type/entry form. If only weather_textView is missing, all
    // eighteen earlier lookups pass and the message ends in ":id/weather_textView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Later missing views surface one at a
    // time as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
