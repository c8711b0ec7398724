/*
 * Binds the fragment_slide_two layout's Guideline, two ImageViews and TextView to typed fields. It
 * uses the same image, imageView and textView ids that SlideThreeBinding looks up, but guideline4
 * for the Guideline. inflate produces the tree, and bind finds each child in a fixed order. bind
 * either hands all four plus the ConstraintLayout root to the private constructor or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

public final class SlideTwoBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Taken from R.id.guideline4, not the guideline3 used by SlideThreeBinding.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView slideImage;

    @NonNull
    public final ImageView slideIcon;

    @NonNull
    public final TextView slideText;

    /**
     * Arguments are assigned in order. slideImage and slideIcon are both ImageViews, so swapping
     * them would compile and silently exchange the views.
     */
    private SlideTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView slideImage, @NonNull ImageView slideIcon,
            @NonNull TextView slideText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.slideImage = slideImage;
        this.slideIcon = slideIcon;
        this.slideText = slideText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; bind runs after addView either way.
     */
    @NonNull
    public static SlideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_slide_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.guideline4;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
            if (slideImage == null) {
                break missingId;
            }

            // With guideline4 and image found but imageView missing, id is left at R.id.imageView
            // and the exception names that entry.
            id = R.id.imageView;
            ImageView slideIcon = ViewBindings.findChildViewById(rootView, id);
            if (slideIcon == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView slideText = ViewBindings.findChildViewById(rootView, id);
            if (slideText == null) {
                break missingId;
            }

            return new SlideTwoBinding((ConstraintLayout) rootView, guideline, slideImage,
                    slideIcon, slideText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
