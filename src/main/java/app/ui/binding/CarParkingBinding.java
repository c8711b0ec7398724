/*
 * Binds the tree from R.layout.fragment_car_parking. Each required child becomes a public final
 * field, including the two guidelines and the CircleView containers. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and pass it to bind. bind checks
 * the ids one by one in a labeled block. It either returns a complete binding or throws
 * NullPointerException carrying the resource name of the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class CarParkingBinding {
  /**
   * Private and reached through getRoot; bind casts the given root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsParent;

  @NonNull
  public final ImageButton backButton;

  /**
   * CircleView comes from the shapeofview library. The lookup's generic return type is cast to
   * this field type at the assignment in bind, so a view of another class under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final CircleView findVehicleButton;

  @NonNull
  public final ImageView findVehicleIv;

  @NonNull
  public final TextView findVehicleTv;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ImageView homeBgView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircleView parkVehicleButton;

  @NonNull
  public final TextView parkVehicleTv;

  @NonNull
  public final TextView policyButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView weatherImageView;

  /**
   * Called only from the end of bind with values that have all passed their null checks; it
   * validates nothing itself.
   */
  private CarParkingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
      @NonNull ImageButton backButton, @NonNull CircleView findVehicleButton,
      @NonNull ImageView findVehicleIv, @NonNull TextView findVehicleTv,
      @NonNull Guideline guideline25, @NonNull Guideline guideline31, @NonNull ImageView homeBgView,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircleView parkVehicleButton,
      @NonNull TextView parkVehicleTv, @NonNull TextView policyButton, @NonNull TextView textView2,
      @NonNull ImageView weatherImageView) {
    this.rootView = rootView;
    this.adsParent = adsParent;
    this.backButton = backButton;
    this.findVehicleButton = findVehicleButton;
    this.findVehicleIv = findVehicleIv;
    this.findVehicleTv = findVehicleTv;
    this.guideline25 = guideline25;
    this.guideline31 = guideline31;
    this.homeBgView = homeBgView;
    this.nestedScrollView = nestedScrollView;
    this.parkVehicleButton = parkVehicleButton;
    this.parkVehicleTv = parkVehicleTv;
    this.policyButton = policyButton;
    this.textView2 = textView2;
    this.weatherImageView = weatherImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params during inflation; attaching is a separate addView
   * call, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CarParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same all-or-nothing rule holds for every id: one absent view makes the whole call throw,
   * and no binding is produced.
   */
  @NonNull
  public static CarParkingBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id still in "id".
    int id;
    missingId: {
      // This layout uses R.id.ads_parent, the snake_case id, for its ad holder.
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

      id = R.id.find_vehicle_button;
      CircleView findVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (findVehicleButton == null) {
        break missingId;
      }

      id = R.id.find_vehicle_iv;
      ImageView findVehicleIv = ViewBindings.findChildViewById(rootView, id);
      if (findVehicleIv == null) {
        break missingId;
      }

      id = R.id.find_vehicle_tv;
      TextView findVehicleTv = ViewBindings.findChildViewById(rootView, id);
      if (findVehicleTv == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so a layout without guideline25 or
      // guideline31 also fails bind.
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.home_bg_view;
      ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeBgView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.park_vehicle_button;
      CircleView parkVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (parkVehicleButton == null) {
        break missingId;
      }

      id = R.id.park_vehicle_tv;
      TextView parkVehicleTv = ViewBindings.findChildViewById(rootView, id);
      if (parkVehicleTv == null) {
        break missingId;
      }

      id = R.id.policy_button;
      TextView policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.weather_imageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CarParkingBinding((ConstraintLayout) rootView, adsParent, backButton,
          findVehicleButton, findVehicleIv, findVehicleTv, guideline25, guideline31, homeBgView,
          nestedScrollView, parkVehicleButton, parkVehicleTv, policyButton, textView2,
          weatherImageView);
    }
    // Converts the int id held at the break into its readable resource name, such as one ending in
    // ":id/policy_button", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
