/*
 * Binds a single slide layout: a ConstraintLayout root with a guideline, a background image, an
 * icon image and a title text. inflate passes the new root to bind, which checks the four children
 * in order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class SlideOneFragmentBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under the guideline2 id.
   */
  public final Guideline guideline;

  /**
   * Found under the image id, while iconImageView comes from the imageView id; the two are told
   * apart only by those ids.
   */
  public final ImageView backgroundImageView;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  private SlideOneFragmentBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView backgroundImageView, ImageView iconImageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.backgroundImageView = backgroundImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SlideOneFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SlideOneFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the slide root itself; attaching, when asked for, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SlideOneFragmentBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // id names the current lookup. For example, if only textView is absent, the first three checks
    // pass and the message reports textView's resource name.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException.
      return new SlideOneFragmentBinding((ConstraintLayout) rootView, guideline,
          backgroundImageView, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
