/*
 * Binds the fragment_area_calculator layout, rooted in a ConstraintLayout, to five typed child
 * views: a back button, a banner ad container, two nested ConstraintLayouts and a TextView. The
 * one-argument inflate delegates with no parent, the three-argument inflate inflates and
 * optionally attaches, and both hand the root to bind, which resolves every id and builds a
 * binding with final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class AreaCalculatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView midPointAdd;

  private AreaCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout bannerAdContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dataLayout,
      @NonNull TextView midPointAdd) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerAdContainer = bannerAdContainer;
    this.contentLayout = contentLayout;
    this.dataLayout = dataLayout;
    this.midPointAdd = midPointAdd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than parent, so bind
    // receives the ConstraintLayout; a non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_area_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // lets the code after it report exactly the first missing view, in lookup order.
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      // The id constraintLayout3 is exposed under the field name contentLayout.
      id = R.id.constraintLayout3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.midPointAdd;
      TextView midPointAdd = ViewBindings.findChildViewById(rootView, id);
      if (midPointAdd == null) {
        break missingId;
      }

      return new AreaCalculatorBinding((ConstraintLayout) rootView, backButton, bannerAdContainer,
          contentLayout, dataLayout, midPointAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
