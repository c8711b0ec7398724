/*
 * Holds typed references to the views of the fragment_home_new layout, so callers reach each child
 * without doing their own lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up every required child by id under that root, wraps the nested
 * homeScreenNew view in its own HomeBinding, and only then calls the private constructor. A
 * binding therefore exists only when every lookup succeeded; otherwise bind throws and no instance
 * comes back. After construction the public final fields and getRoot are read-only, and the object
 * holds no state beyond the views it was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field points at a view inside the tree returned by getRoot.
 */
public final class HomeScreenBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it receives, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView bookCabButton;

  @NonNull
  public final CardView cabBookingButton;

  @NonNull
  public final ImageView cabBookingIv;

  @NonNull
  public final TextView cabBookingTv;

  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final TextView compassTextView;

  /**
   * Typed as a CardView, not an ImageView; bind reads the view under the cpImageView id into this
   * type.
   */
  @NonNull
  public final CardView cpImageView;

  @NonNull
  public final TextView cpTextView;

  @NonNull
  public final CardView currencyCalButton;

  @NonNull
  public final ImageView currencyImageView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final ImageView homeBgView;

  /**
   * Not a plain view: bind finds the homeScreenNew child as a View and wraps it with
   * HomeBinding.bind, so the views inside it are reached through this nested binding.
   */
  @NonNull
  public final HomeBinding homeScreenNew;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView markLocationButton;

  @NonNull
  public final ImageView markLocationIv;

  @NonNull
  public final TextView markLocationTv;

  @NonNull
  public final CardView meetInMiddleButton;

  @NonNull
  public final ImageView meetInMiddleImageView;

  @NonNull
  public final TextView meetInMiddleTextView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView myLocImageView;

  @NonNull
  public final TextView myLocTextView;

  @NonNull
  public final CardView myLocationButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView openCpBanner;

  @NonNull
  public final CardView parkFindButton;

  @NonNull
  public final ImageView placesImageView;

  @NonNull
  public final ImageView placesIv;

  @NonNull
  public final TextView placesTextView;

  /**
   * Typed as a TextView; bind looks it up under the policy_button id.
   */
  @NonNull
  public final TextView policyButton;

  @NonNull
  public final TextView protext;

  @NonNull
  public final CardView removeAds;

  @NonNull
  public final CardView routeFinderButton;

  @NonNull
  public final ImageView routeImageView;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final CardView satelliteButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView trafficButton;

  @NonNull
  public final CardView travelToolsButton;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTextView;

  @NonNull
  public final TextView xpPlacesTv;

  /**
   * Stores each argument unchanged and runs no checks. bind passes only views it has already
   * found, in the same order as this parameter list.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
      @NonNull LottieAnimationView animationView, @NonNull CardView bookCabButton,
      @NonNull CardView cabBookingButton, @NonNull ImageView cabBookingIv,
      @NonNull TextView cabBookingTv, @NonNull ImageView compassImageView,
      @NonNull TextView compassTextView, @NonNull CardView cpImageView, @NonNull TextView cpTextView,
      @NonNull CardView currencyCalButton, @NonNull ImageView currencyImageView,
      @NonNull TextView currencyTextView, @NonNull ImageView homeBgView,
      @NonNull HomeBinding homeScreenNew, @NonNull ImageView imageView,
      @NonNull CardView markLocationButton, @NonNull ImageView markLocationIv,
      @NonNull TextView markLocationTv, @NonNull CardView meetInMiddleButton,
      @NonNull ImageView meetInMiddleImageView, @NonNull TextView meetInMiddleTextView,
      @NonNull ImageButton menuButton, @NonNull ImageView myLocImageView,
      @NonNull TextView myLocTextView, @NonNull CardView myLocationButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull CardView openCpBanner,
      @NonNull CardView parkFindButton, @NonNull ImageView placesImageView,
      @NonNull ImageView placesIv, @NonNull TextView placesTextView,
      @NonNull TextView policyButton, @NonNull TextView protext, @NonNull CardView removeAds,
      @NonNull CardView routeFinderButton, @NonNull ImageView routeImageView,
      @NonNull TextView routeTextView, @NonNull CardView satelliteButton,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull CardView trafficButton,
      @NonNull CardView travelToolsButton, @NonNull ImageView weatherImageView,
      @NonNull TextView weatherTextView, @NonNull TextView xpPlacesTv) {
    // Each field is final and set exactly once here, so the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.adsParent = adsParent;
    this.animationView = animationView;
    this.bookCabButton = bookCabButton;
    this.cabBookingButton = cabBookingButton;
    this.cabBookingIv = cabBookingIv;
    this.cabBookingTv = cabBookingTv;
    this.compassImageView = compassImageView;
    this.compassTextView = compassTextView;
    this.cpImageView = cpImageView;
    this.cpTextView = cpTextView;
    this.currencyCalButton = currencyCalButton;
    this.currencyImageView = currencyImageView;
    this.currencyTextView = currencyTextView;
    this.homeBgView = homeBgView;
    this.homeScreenNew = homeScreenNew;
    this.imageView = imageView;
    this.markLocationButton = markLocationButton;
    this.markLocationIv = markLocationIv;
    this.markLocationTv = markLocationTv;
    this.meetInMiddleButton = meetInMiddleButton;
    this.meetInMiddleImageView = meetInMiddleImageView;
    this.meetInMiddleTextView = meetInMiddleTextView;
    this.menuButton = menuButton;
    this.myLocImageView = myLocImageView;
    this.myLocTextView = myLocTextView;
    this.myLocationButton = myLocationButton;
    this.nestedScrollView = nestedScrollView;
    this.openCpBanner = openCpBanner;
    this.parkFindButton = parkFindButton;
    this.placesImageView = placesImageView;
    this.placesIv = placesIv;
    this.placesTextView = placesTextView;
    this.policyButton = policyButton;
    this.protext = protext;
    this.removeAds = removeAds;
    this.routeFinderButton = routeFinderButton;
    this.routeImageView = routeImageView;
    this.routeTextView = routeTextView;
    this.satelliteButton = satelliteButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.trafficButton = trafficButton;
    this.travelToolsButton = travelToolsButton;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
    this.xpPlacesTv = xpPlacesTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout, so callers get the
    // layout's top view without casting.
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is inflated without layout params from a container
   * and is not attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which meets the precondition of the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching, when asked for, happens on the next line, so bind
    // always receives the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and returns a binding only if every one is present with the
   * expected type. For example, if the layout lacks both cab_booking_iv and menu_button, the break
   * after cab_booking_iv fires first and the exception names only that id. A view found under an
   * id but of another class fails instead with a ClassCastException at its assignment, because the
   * generic lookup result is cast to the declared local type.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Labeled block: a normal run ends in the return at its end. Reaching the code after the block
    // therefore always means a lookup came back null, and id holds that lookup's id.
    missingId: {
      id = R.id.ads_parent;
      FrameLayout adsParent = ViewBindings.findChildViewById(rootView, id);
      if (adsParent == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.book_cab_button;
      CardView bookCabButton = ViewBindings.findChildViewById(rootView, id);
      if (bookCabButton == null) {
        break missingId;
      }

      id = R.id.cab_booking_button;
      CardView cabBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (cabBookingButton == null) {
        break missingId;
      }

      id = R.id.cab_booking_iv;
      ImageView cabBookingIv = ViewBindings.findChildViewById(rootView, id);
      if (cabBookingIv == null) {
        break missingId;
      }

      id = R.id.cab_booking_tv;
      TextView cabBookingTv = ViewBindings.findChildViewById(rootView, id);
      if (cabBookingTv == null) {
        break missingId;
      }

      // The id is spelled compas_imageView while the field is compassImageView; a rename of the
      // layout id has to be matched in this reference.
      id = R.id.compas_imageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.compass_textView;
      TextView compassTextView = ViewBindings.findChildViewById(rootView, id);
      if (compassTextView == null) {
        break missingId;
      }

      id = R.id.cpImageView;
      CardView cpImageView = ViewBindings.findChildViewById(rootView, id);
      if (cpImageView == null) {
        break missingId;
      }

      id = R.id.cpTextView;
      TextView cpTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpTextView == null) {
        break missingId;
      }

      id = R.id.currency_cal_button;
      CardView currencyCalButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyCalButton == null) {
        break missingId;
      }

      id = R.id.currency_imageView;
      ImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = R.id.currency_textView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.home_bg_view;
      ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeBgView == null) {
        break missingId;
      }

      id = R.id.homeScreenNew;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by HomeBinding.bind on the next line.
      View homeScreenNew = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenNew == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised by HomeBinding.bind surfaces
      // ahead of a view missing later in this list, such as menu_button.
      HomeBinding binding_homeScreenNew = HomeBinding.bind(homeScreenNew);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mark_location_button;
      CardView markLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (markLocationButton == null) {
        break missingId;
      }

      id = R.id.mark_location_iv;
      ImageView markLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (markLocationIv == null) {
        break missingId;
      }

      id = R.id.mark_location_tv;
      TextView markLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (markLocationTv == null) {
        break missingId;
      }

      id = R.id.meet_in_middle_button;
      CardView meetInMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (meetInMiddleButton == null) {
        break missingId;
      }

      id = R.id.meet_in_middle_imageView;
      ImageView meetInMiddleImageView = ViewBindings.findChildViewById(rootView, id);
      if (meetInMiddleImageView == null) {
        break missingId;
      }

      id = R.id.meet_in_middle_textView;
      TextView meetInMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (meetInMiddleTextView == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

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

      id = R.id.my_location_button;
      CardView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.openCpBanner;
      CardView openCpBanner = ViewBindings.findChildViewById(rootView, id);
      if (openCpBanner == null) {
        break missingId;
      }

      id = R.id.park_find_button;
      CardView parkFindButton = ViewBindings.findChildViewById(rootView, id);
      if (parkFindButton == null) {
        break missingId;
      }

      id = R.id.places_imageView;
      ImageView placesImageView = ViewBindings.findChildViewById(rootView, id);
      if (placesImageView == null) {
        break missingId;
      }

      id = R.id.places_iv;
      ImageView placesIv = ViewBindings.findChildViewById(rootView, id);
      if (placesIv == null) {
        break missingId;
      }

      id = R.id.places_textView;
      TextView placesTextView = ViewBindings.findChildViewById(rootView, id);
      if (placesTextView == null) {
        break missingId;
      }

      id = R.id.policy_button;
      TextView policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.protext;
      TextView protext = ViewBindings.findChildViewById(rootView, id);
      if (protext == null) {
        break missingId;
      }

      id = R.id.removeAds;
      CardView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.route_finder_button;
      CardView routeFinderButton = ViewBindings.findChildViewById(rootView, id);
      if (routeFinderButton == null) {
        break missingId;
      }

      id = R.id.route_imageView;
      ImageView routeImageView = ViewBindings.findChildViewById(rootView, id);
      if (routeImageView == null) {
        break missingId;
      }

      // This lookup uses the id route_text_view, whose form differs from the other *_textView ids;
      // the layout must carry exactly this id.
      id = R.id.route_text_view;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.satellite_button;
      CardView satelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.traffic_button;
      CardView trafficButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficButton == null) {
        break missingId;
      }

      id = R.id.travel_tools_button;
      CardView travelToolsButton = ViewBindings.findChildViewById(rootView, id);
      if (travelToolsButton == null) {
        break missingId;
      }

      id = R.id.weather_imageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_textView;
      TextView weatherTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextView == null) {
        break missingId;
      }

      id = R.id.xp_places_tv;
      TextView xpPlacesTv = ViewBindings.findChildViewById(rootView, id);
      if (xpPlacesTv == null) {
        break missingId;
      }

      // The cast comes only after every child was found, so a root of the wrong class raises
      // ClassCastException only when all the ids are present.
      return new HomeScreenBinding((ConstraintLayout) rootView, adsParent, animationView,
          bookCabButton, cabBookingButton, cabBookingIv, cabBookingTv, compassImageView,
          compassTextView, cpImageView, cpTextView, currencyCalButton, currencyImageView,
          currencyTextView, homeBgView, binding_homeScreenNew, imageView, markLocationButton,
          markLocationIv, markLocationTv, meetInMiddleButton, meetInMiddleImageView,
          meetInMiddleTextView, menuButton, myLocImageView, myLocTextView, myLocationButton,
          nestedScrollView, openCpBanner, parkFindButton, placesImageView, placesIv,
          placesTextView, policyButton, protext, removeAds, routeFinderButton, routeImageView,
          routeTextView, satelliteButton, textView, textView2, trafficButton, travelToolsButton,
          weatherImageView, weatherTextView, xpPlacesTv);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need not declare it; bind either throws here
    // or returns a complete binding, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
