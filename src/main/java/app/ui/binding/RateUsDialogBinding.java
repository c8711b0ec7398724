/*
 * Holds the views of the rate_us_dialog layout, whose root is a CardView. inflate builds the
 * layout and passes its root to bind, which finds the four required children in order and only
 * then constructs the binding. If a child is missing, bind stops with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class RateUsDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout ratesButton;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView yesButton;

  private RateUsDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout ratesButton, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ratesButton = ratesButton;
    this.simpleRatingBar = simpleRatingBar;
    this.yesButton = yesButton;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, so bind always receives the card
    // itself.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The cancelButton field comes from the id cancel, not a matching name; a change to that
      // layout id must be made here too.
      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ratesButton;
      LinearLayout ratesButton = ViewBindings.findChildViewById(rootView, id);
      if (ratesButton == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // Typed lookup: if a view with this id is of another class, it fails with ClassCastException
      // here rather than with the missing-view exception.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.yes_button;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new RateUsDialogBinding((CardView) rootView, cancelButton, ratesButton,
          simpleRatingBar, yesButton);
    }
    // Reached only after a break; if cancel and yes_button were both absent, the break at cancel
    // fires first and only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
