/*
 * Binds R.layout.loading_dialog, whose root is a ConstraintLayout. Its four required children are
 * a guideline, a CardView, a SpinKitView and a text view. inflate adds the root to a parent only
 * when asked, then calls bind. bind returns a full binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so bind is the only way to obtain an instance with all four fields filled.
   */
  private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline15, @NonNull CardView loadingView,
      @NonNull SpinKitView spinKit, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.loadingView = loadingView;
    this.spinKit = spinKit;
    this.textView5 = textView5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only shapes the root's
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id still in "id".
    int id;
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      CardView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // The SpinKitView type is fixed by the assignment target of the generic lookup, so a view of
      // a different class under spin_kit fails with ClassCastException at this line.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Root cast happens last, after all four child lookups have passed.
      return new LoadingDialogBinding((ConstraintLayout) rootView, guideline15, loadingView,
          spinKit, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
