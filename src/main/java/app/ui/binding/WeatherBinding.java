/*
 * Binds the fragment_weather layout, rooted in a ScrollView, to eleven views: an ad container, a
 * CircleView add-city button, a back button, five TextViews, two guidelines and a weather icon.
 * The inflate overloads feed the inflated root to bind, which looks ids up in alphabetical order
 * of resource name and maps several of them to field names that differ from the ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class WeatherBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleView addCityButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView cityName;

  /**
   * Two TextViews with close names: degree is filled from id_degree, degreeText from degree_text.
   */
  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView degreeText;

  /**
   * Filled from guideline7, while upperGuideline comes from guideline34; both are Guideline, so
   * the pairing rests only on the argument order in bind.
   */
  @NonNull
  public final Guideline lowerGuideline;

  @NonNull
  public final TextView mainCondition;

  @NonNull
  public final TextView time;

  @NonNull
  public final Guideline upperGuideline;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * The parameter order differs from the lookup order in bind, and with five TextViews and two
   * Guidelines a swap between same-typed arguments would compile and silently bind the wrong view.
   */
  private WeatherBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull CircleView addCityButton, @NonNull ImageButton backButton,
      @NonNull TextView cityName, @NonNull TextView degree, @NonNull TextView degreeText,
      @NonNull Guideline lowerGuideline, @NonNull TextView mainCondition, @NonNull TextView time,
      @NonNull Guideline upperGuideline, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.addCityButton = addCityButton;
    this.backButton = backButton;
    this.cityName = cityName;
    this.degree = degree;
    this.degreeText = degreeText;
    this.lowerGuideline = lowerGuideline;
    this.mainCondition = mainCondition;
    this.time = time;
    this.upperGuideline = upperGuideline;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root that bind casts; attaching is
    // done by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and store each id before searching, so the exception after the
    // block names the first absent view, for example ad_container before add_city_btn.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.add_city_btn;
      CircleView addCityButton = ViewBindings.findChildViewById(rootView, id);
      if (addCityButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.degree_text;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline upperGuideline = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideline == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline lowerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lowerGuideline == null) {
        break missingId;
      }

      id = R.id.id_city;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.id_degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.id_main;
      TextView mainCondition = ViewBindings.findChildViewById(rootView, id);
      if (mainCondition == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.id_weatherImage;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all eleven lookups, so a root of another type is
      // reported as ClassCastException rather than as a missing view.
      return new WeatherBinding((ScrollView) rootView, adContainer, addCityButton, backButton,
          cityName, degree, degreeText, lowerGuideline, mainCondition, time, upperGuideline,
          weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
