/*
 * Gives typed, non-null references to the views of the fragment_qibla_compass layout. inflate
 * builds the view tree from that layout, adds it to a parent only if asked, and hands the root to
 * bind. bind looks up eight child views by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Callers then read the public final fields and use getRoot
 * as the view to display.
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

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import androidx.viewbinding.ViewBindings;

public final class QiblaCompassBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsContainer;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView compassImageView;

    @NonNull
    public final TextView degreesTextView;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final ImageView qiblaPointerView;

    /**
     * Reached only from bind after every lookup succeeded, so each argument is non-null.
     * Parameters are not in field order; match them by name when adding a view.
     */
    private QiblaCompassBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsContainer, @NonNull ImageButton backButton,
            @NonNull Guideline guideline5, @NonNull Guideline guideline6,
            @NonNull ImageView compassImageView, @NonNull ImageView qiblaPointerView,
            @NonNull TextView locationTextView, @NonNull TextView degreesTextView) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.backButton = backButton;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.compassImageView = compassImageView;
        this.qiblaPointerView = qiblaPointerView;
        this.locationTextView = locationTextView;
        this.degreesTextView = degreesTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QiblaCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the inflated root. That root is what bind must search. The root is
        // added to parent on the next line only when attachToParent is true, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_qibla_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QiblaCompassBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that failed.
        // Only the first missing view, in this order, is reported. The block ends in a return, so
        // control reaches the throw only through a break.
        missingId: {
            id = R.id.ads_container;
            FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.imgCompass;
            ImageView compassImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (compassImageView == null) {
                break missingId;
            }

            id = R.id.qibla_pointer;
            ImageView qiblaPointerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qiblaPointerView == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.txtDegrees;
            TextView degreesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (degreesTextView == null) {
                break missingId;
            }

            // The root cast runs only after all eight views were found, so a missing view is
            // reported before a root of the wrong type.
            return new QiblaCompassBinding((ConstraintLayout) rootView, adsContainer, backButton,
                    guideline5, guideline6, compassImageView, qiblaPointerView, locationTextView,
                    degreesTextView);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so a missing
        // back button gives a message ending in id/back_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
