/*
 * Holds typed references to the views of the activity_gps_splash layout, so callers reach them
 * without repeated lookups. Either inflate method builds the layout and hands its root to bind.
 * Bind finds each required child and throws if any is absent; otherwise it passes them all to the
 * private constructor. Callers then use getRoot as the screen's content view and the public fields
 * to drive the text, the Lottie animation and the images.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class GpsSplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adContent;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView3;

  private GpsSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adContent,
      @NonNull LottieAnimationView animationView, @NonNull ImageView headerImage,
      @NonNull ImageView image, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.animationView = animationView;
    this.headerImage = headerImage;
    this.image = image;
    this.imageView3 = imageView3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root therefore gets no layout params from a
   * container, and the caller must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static GpsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gps_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding the first absent
    // view in this order, and views later in the list are not checked. With a null adContent, for
    // example, the error names adContent even if animation_view is missing too.
    missingId: {
      id = R.id.adContent;
      TextView adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      return new GpsSplashBinding((ConstraintLayout) rootView, adContent, animationView,
          headerImage, image, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
