/*
 * Binds the splash_onbording_activity layout, a ConstraintLayout root holding an indicator image,
 * a next control and a ViewPager2. Both inflate overloads end in bind, which requires all three
 * children. If any is absent, bind throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * A view binding for an activity layout which will be a {@link ConstraintLayout} at runtime.
 */
public final class SplashOnbordingActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.indecator_img; the error message would use that id name, not the field name.
   */
  @NonNull
  public final ImageView indicatorImg;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass that carries this id.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ViewPager2 viewPager;

  private SplashOnbordingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorImg, @NonNull TextView nextButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashOnbordingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashOnbordingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's ConstraintLayout. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.splash_onbording_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashOnbordingActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in the order indecator_img, next_button, view_pager, and id tracks which one
    // is current.
    missingId: {
      id = R.id.indecator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups, so a root of another type fails
      // here with ClassCastException.
      return new SplashOnbordingActivityBinding((ConstraintLayout) rootView, indicatorImg,
          nextButton, viewPager);
    }
    // Example: a layout missing view_pager passes the first two lookups and breaks with id equal
    // to R.id.view_pager. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
