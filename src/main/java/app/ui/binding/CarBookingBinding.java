/*
 * Wraps the view tree inflated from R.layout.fragment_car_booking in one object that holds a typed
 * reference to each required child view, plus a nested RouteStepsBinding for the included sheet.
 * Both inflate overloads end in bind. bind looks up every id under the root in a fixed order. On
 * the first lookup that returns null it throws, naming that id, so it never returns a partial
 * object. Instances come only from bind through the private constructor, so every public field is
 * set once and is non-null from then on.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class CarBookingBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that class. A
   * root of any other class makes that cast throw ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView carRoute;

  @NonNull
  public final ImageView cycling;

  @NonNull
  public final ImageView dayNightIv;

  @NonNull
  public final ConstraintLayout destContainer;

  @NonNull
  public final EditText destinationText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Holds the binding object built from the included view, not the included View itself; bind
   * creates it from the view found under R.id.includeBottomSheet.
   */
  @NonNull
  public final RouteStepsBinding bottomSheet;

  @NonNull
  public final ConstraintLayout layerRelocateContainer;

  @NonNull
  public final ImageView layerToggleIv;

  @NonNull
  public final CoordinatorLayout layoutBottom;

  @NonNull
  public final EditText myLocationText;

  @NonNull
  public final ImageView recenterButtonIv;

  @NonNull
  public final ConstraintLayout recenterLocationButton;

  @NonNull
  public final TextView showRouteButton;

  @NonNull
  public final ConstraintLayout sourceContainer;

  @NonNull
  public final ConstraintLayout startNavigationButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout toggleDayNightButton;

  @NonNull
  public final ConstraintLayout toggleLayerButton;

  @NonNull
  public final ConstraintLayout toggleTrafficButton;

  @NonNull
  public final ImageView trafficIv;

  @NonNull
  public final ImageView transitRoute;

  @NonNull
  public final ImageView walkingRoute;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * not-null annotations hold; the constructor checks nothing and only stores references. The
   * argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, so a swapped pair would still compile and silently point fields at the wrong views.
   */
  private CarBookingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
      @NonNull ImageButton backButton, @NonNull ImageView carRoute, @NonNull ImageView cycling,
      @NonNull ImageView dayNightIv, @NonNull ConstraintLayout destContainer,
      @NonNull EditText destinationText, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull RouteStepsBinding bottomSheet,
      @NonNull ConstraintLayout layerRelocateContainer, @NonNull ImageView layerToggleIv,
      @NonNull CoordinatorLayout layoutBottom, @NonNull EditText myLocationText,
      @NonNull ImageView recenterButtonIv, @NonNull ConstraintLayout recenterLocationButton,
      @NonNull TextView showRouteButton, @NonNull ConstraintLayout sourceContainer,
      @NonNull ConstraintLayout startNavigationButton, @NonNull TextView textView6,
      @NonNull ConstraintLayout toggleDayNightButton, @NonNull ConstraintLayout toggleLayerButton,
      @NonNull ConstraintLayout toggleTrafficButton, @NonNull ImageView trafficIv,
      @NonNull ImageView transitRoute, @NonNull ImageView walkingRoute) {
    this.rootView = rootView;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.carRoute = carRoute;
    this.cycling = cycling;
    this.dayNightIv = dayNightIv;
    this.destContainer = destContainer;
    this.destinationText = destinationText;
    this.headerContainer = headerContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.bottomSheet = bottomSheet;
    this.layerRelocateContainer = layerRelocateContainer;
    this.layerToggleIv = layerToggleIv;
    this.layoutBottom = layoutBottom;
    this.myLocationText = myLocationText;
    this.recenterButtonIv = recenterButtonIv;
    this.recenterLocationButton = recenterLocationButton;
    this.showRouteButton = showRouteButton;
    this.sourceContainer = sourceContainer;
    this.startNavigationButton = startNavigationButton;
    this.textView6 = textView6;
    this.toggleDayNightButton = toggleDayNightButton;
    this.toggleLayerButton = toggleLayerButton;
    this.toggleTrafficButton = toggleTrafficButton;
    this.trafficIv = trafficIv;
    this.transitRoute = transitRoute;
    this.walkingRoute = walkingRoute;
  }

  /**
   * Returns the exact view that bind was given; every public field refers to a view beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes are not turned into
   * layout params until a caller adds it somewhere.
   */
  @NonNull
  public static CarBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater. The parent is handed over only so that the
   * root's layout params are built for that parent's type, and any attach is done afterwards by
   * addView. With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CarBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_booking, parent, false);
    if (attachToParent) {
      // This runs before bind, so the view is already in the parent if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree carries all the listed ids, whether inflate produced it or it was
   * inflated elsewhere. If even one id is absent, the call throws instead of returning.
   */
  @NonNull
  public static CarBookingBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id still in "id".
    int id;
    // The labeled block ends normally only through the return at its close, so the lines after the
    // block run only when a break has left it early.
    missingId: {
      // This layout is looked up by R.id.adsParent, while the other bindings here use
      // R.id.ads_parent; these are two separate id resources.
      id = R.id.adsParent;
      FrameLayout adsParent = ViewBindings.findChildViewById(rootView, id);
      if (adsParent == null) {
        break missingId;
      }

      // The lookups run in this fixed sequence, so when several views are absent only the first
      // one in the sequence is named. For example, with back_button and car_route both absent, the
      // error mentions back_button alone.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.car_route;
      ImageView carRoute = ViewBindings.findChildViewById(rootView, id);
      if (carRoute == null) {
        break missingId;
      }

      id = R.id.cycling;
      ImageView cycling = ViewBindings.findChildViewById(rootView, id);
      if (cycling == null) {
        break missingId;
      }

      id = R.id.day_night_iv;
      ImageView dayNightIv = ViewBindings.findChildViewById(rootView, id);
      if (dayNightIv == null) {
        break missingId;
      }

      id = R.id.dest_container;
      ConstraintLayout destContainer = ViewBindings.findChildViewById(rootView, id);
      if (destContainer == null) {
        break missingId;
      }

      id = R.id.destination_text;
      EditText destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Field names and ids differ here: firstIcon reads R.id.imageView2, secondIcon reads
      // R.id.imageView4 and thirdIcon reads R.id.imageView5.
      id = R.id.imageView2;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // Fetched as a plain View because the include's root can be of any class; only the null
      // check applies at this point.
      id = R.id.includeBottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Built before the remaining lookups. Anything RouteStepsBinding.bind throws passes straight
      // out of this method, and the ids after it are never checked.
      RouteStepsBinding bottomSheetBinding = RouteStepsBinding.bind(bottomSheet);

      id = R.id.layer_relocate_container;
      ConstraintLayout layerRelocateContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerRelocateContainer == null) {
        break missingId;
      }

      id = R.id.layer_toggle_iv;
      ImageView layerToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (layerToggleIv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      CoordinatorLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.my_location_text;
      EditText myLocationText = ViewBindings.findChildViewById(rootView, id);
      if (myLocationText == null) {
        break missingId;
      }

      id = R.id.recenter_button_iv;
      ImageView recenterButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (recenterButtonIv == null) {
        break missingId;
      }

      id = R.id.recenter_location_button;
      ConstraintLayout recenterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterLocationButton == null) {
        break missingId;
      }

      id = R.id.show_route_button;
      TextView showRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (showRouteButton == null) {
        break missingId;
      }

      id = R.id.source_container;
      ConstraintLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.start_navigation_button;
      ConstraintLayout startNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toggle_day_night_button;
      ConstraintLayout toggleDayNightButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleDayNightButton == null) {
        break missingId;
      }

      id = R.id.toggle_layer_button;
      ConstraintLayout toggleLayerButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayerButton == null) {
        break missingId;
      }

      id = R.id.toggle_traffic_button;
      ConstraintLayout toggleTrafficButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleTrafficButton == null) {
        break missingId;
      }

      id = R.id.traffic_iv;
      ImageView trafficIv = ViewBindings.findChildViewById(rootView, id);
      if (trafficIv == null) {
        break missingId;
      }

      id = R.id.transit_route;
      ImageView transitRoute = ViewBindings.findChildViewById(rootView, id);
      if (transitRoute == null) {
        break missingId;
      }

      id = R.id.walking_route;
      ImageView walkingRoute = ViewBindings.findChildViewById(rootView, id);
      if (walkingRoute == null) {
        break missingId;
      }

      // The cast succeeds only when the passed root is a ConstraintLayout. Otherwise
      // ClassCastException is thrown here, after every lookup has already passed.
      return new CarBookingBinding((ConstraintLayout) rootView, adsParent, backButton, carRoute,
          cycling, dayNightIv, destContainer, destinationText, headerContainer, firstIcon,
          secondIcon, thirdIcon, bottomSheetBinding, layerRelocateContainer, layerToggleIv,
          layoutBottom, myLocationText, recenterButtonIv, recenterLocationButton, showRouteButton,
          sourceContainer, startNavigationButton, textView6, toggleDayNightButton, toggleLayerButton,
          toggleTrafficButton, trafficIv, transitRoute, walkingRoute);
    }
    // getResourceName gives the full package:type/entry form, so a missing back_button produces a
    // message ending in ":id/back_button", preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
