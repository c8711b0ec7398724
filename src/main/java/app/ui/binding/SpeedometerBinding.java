/*
 * Binds R.layout.activity_speedometer's FrameLayout, back ImageButton, SpringDotsIndicator,
 * Guideline, ImageView and ViewPager to typed fields. A container field also holds the root
 * itself. inflate builds the tree and calls bind, which looks up each child in order. bind throws
 * a NullPointerException naming the first missing id, and otherwise passes everything to the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class SpeedometerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewBanner;

    @NonNull
    public final ImageButton backButton;

    /**
     * SpringDotsIndicator comes from the viewpagerdotsindicator library imported above; like the
     * other fields, it must be present under R.id.dots_indicator.
     */
    @NonNull
    public final SpringDotsIndicator dotsIndicator;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView homeBgView;

    /**
     * container and getRoot refer to the same object: bind sets it by casting rootView, not by an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Seven views after the root, assigned in parameter order; rootView and container receive the
     * same reference.
     */
    private SpeedometerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewBanner, @NonNull ImageButton backButton,
            @NonNull SpringDotsIndicator dotsIndicator, @NonNull Guideline guideline,
            @NonNull ImageView homeBgView, @NonNull ConstraintLayout container,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.backButton = backButton;
        this.dotsIndicator = dotsIndicator;
        this.guideline = guideline;
        this.homeBgView = homeBgView;
        this.container = container;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static SpeedometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedometerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.adViewBanner;
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            // The field is called guideline, but the id looked up is guideline17.
            id = R.id.guideline17;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.home_bg_view;
            ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
            if (homeBgView == null) {
                break missingId;
            }

            // No lookup here: container is the root cast to ConstraintLayout, so id still holds
            // R.id.home_bg_view. If the root is another class, this cast throws a
            // ClassCastException before viewPager is ever checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // viewPager is the last child checked, so its absence is reported only when everything
            // before it, including the root cast, has succeeded.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, as the same cast already succeeded above.
            return new SpeedometerBinding((ConstraintLayout) rootView, adViewBanner, backButton,
                    dotsIndicator, guideline, homeBgView, container, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
