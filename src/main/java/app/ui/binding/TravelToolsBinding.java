/*
 * Holds typed references to the views of the travel_tools layout: CircleView buttons alongside
 * ImageView and TextView items, a scroll container, an animation view and an ad container. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up 37 views by id in a
 * fixed order and hands them, with the root cast to ConstraintLayout, to the private constructor.
 * If any lookup returns null, bind stops at that view and throws with its resource name, so a
 * binding is only ever built with every field set.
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

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.airbnb.lottie.LottieAnimationView;

import io.github.florent37.shapeofview.shapes.CircleView;

import androidx.viewbinding.ViewBindings;

public final class TravelToolsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsParent;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CircleView areaCalculatorButton;

    @NonNull
    public final ImageView areaCalculatorImageView;

    @NonNull
    public final TextView areaCalculatorTextView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView clockImageView;

    @NonNull
    public final TextView clockTextView;

    @NonNull
    public final CircleView compassButton;

    @NonNull
    public final ImageView compassImageView;

    @NonNull
    public final CircleView currencyConvertorButton;

    @NonNull
    public final ImageView currencyConvertorImageView;

    @NonNull
    public final TextView currencyConvertorTextView;

    @NonNull
    public final CircleView daysCalculatorButton;

    @NonNull
    public final ImageView daysCalculatorImageView;

    @NonNull
    public final TextView daysCalculatorTextView;

    @NonNull
    public final CircleView furlPricesButton;

    @NonNull
    public final ImageView furlPricesImageView;

    @NonNull
    public final TextView furlPricesTextView;

    @NonNull
    public final Guideline guideline21;

    @NonNull
    public final ImageView homeBgView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView policyButton;

    @NonNull
    public final CircleView premiumButton;

    @NonNull
    public final TextView premiumTextView;

    @NonNull
    public final CircleView qiblaCompassButton;

    @NonNull
    public final ImageView qiblaImageView;

    @NonNull
    public final TextView qiblaTextView;

    @NonNull
    public final TextView routeTextView;

    @NonNull
    public final CircleView speedometerButton;

    @NonNull
    public final ImageView speedometerImageView;

    @NonNull
    public final TextView speedometerTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final CircleView weatherButton;

    @NonNull
    public final ImageView weatherImageView;

    @NonNull
    public final TextView weatherTextView;

    @NonNull
    public final CircleView worldClockButton;

    /**
     * Called only from bind after all 37 lookups succeeded. Parameter order matches the order of
     * the lookups in bind, so a new view needs a field, a parameter, an assignment and a lookup,
     * each placed in the same position.
     */
    private TravelToolsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
            @NonNull LottieAnimationView animationView, @NonNull CircleView areaCalculatorButton,
            @NonNull ImageView areaCalculatorImageView, @NonNull TextView areaCalculatorTextView,
            @NonNull ImageButton backButton, @NonNull ImageView clockImageView,
            @NonNull TextView clockTextView, @NonNull CircleView compassButton,
            @NonNull ImageView compassImageView, @NonNull CircleView currencyConvertorButton,
            @NonNull ImageView currencyConvertorImageView,
            @NonNull TextView currencyConvertorTextView, @NonNull CircleView daysCalculatorButton,
            @NonNull ImageView daysCalculatorImageView, @NonNull TextView daysCalculatorTextView,
            @NonNull CircleView furlPricesButton, @NonNull ImageView furlPricesImageView,
            @NonNull TextView furlPricesTextView, @NonNull Guideline guideline21,
            @NonNull ImageView homeBgView, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView policyButton, @NonNull CircleView premiumButton,
            @NonNull TextView premiumTextView, @NonNull CircleView qiblaCompassButton,
            @NonNull ImageView qiblaImageView, @NonNull TextView qiblaTextView,
            @NonNull TextView routeTextView, @NonNull CircleView speedometerButton,
            @NonNull ImageView speedometerImageView, @NonNull TextView speedometerTextView,
            @NonNull TextView subtitleTextView, @NonNull CircleView weatherButton,
            @NonNull ImageView weatherImageView, @NonNull TextView weatherTextView,
            @NonNull CircleView worldClockButton) {
        this.rootView = rootView;
        this.adsParent = adsParent;
        this.animationView = animationView;
        this.areaCalculatorButton = areaCalculatorButton;
        this.areaCalculatorImageView = areaCalculatorImageView;
        this.areaCalculatorTextView = areaCalculatorTextView;
        this.backButton = backButton;
        this.clockImageView = clockImageView;
        this.clockTextView = clockTextView;
        this.compassButton = compassButton;
        this.compassImageView = compassImageView;
        this.currencyConvertorButton = currencyConvertorButton;
        this.currencyConvertorImageView = currencyConvertorImageView;
        this.currencyConvertorTextView = currencyConvertorTextView;
        this.daysCalculatorButton = daysCalculatorButton;
        this.daysCalculatorImageView = daysCalculatorImageView;
        this.daysCalculatorTextView = daysCalculatorTextView;
        this.furlPricesButton = furlPricesButton;
        this.furlPricesImageView = furlPricesImageView;
        this.furlPricesTextView = furlPricesTextView;
        this.guideline21 = guideline21;
        this.homeBgView = homeBgView;
        this.nestedScrollView = nestedScrollView;
        this.policyButton = policyButton;
        this.premiumButton = premiumButton;
        this.premiumTextView = premiumTextView;
        this.qiblaCompassButton = qiblaCompassButton;
        this.qiblaImageView = qiblaImageView;
        this.qiblaTextView = qiblaTextView;
        this.routeTextView = routeTextView;
        this.speedometerButton = speedometerButton;
        this.speedometerImageView = speedometerImageView;
        this.speedometerTextView = speedometerTextView;
        this.subtitleTextView = subtitleTextView;
        this.weatherButton = weatherButton;
        this.weatherImageView = weatherImageView;
        this.weatherTextView = weatherTextView;
        this.worldClockButton = worldClockButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout params from the XML are not applied. Use the three-argument form when a parent is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root. With true, inflate
        // would return parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.travel_tools, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelToolsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be named in the exception.
        int id;
        // Any null lookup breaks out of this block with id holding the failed id. Only the first
        // absent view, in lookup order, is reported even when several are missing.
        missingId: {
            id = R.id.ads_parent;
            // The cast is applied before the null check, and casting null is allowed, so a missing
            // view always ends in the break, never in a ClassCastException.
            FrameLayout adsParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsParent == null) {
                break missingId;
            }

            id = R.id.animation_view;
            // Each cast like this one assumes the layout declares that class or a subclass at the
            // id. A mismatch throws ClassCastException rather than the missing-view
            // NullPointerException.
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.area_calculator_button;
            CircleView areaCalculatorButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (areaCalculatorButton == null) {
                break missingId;
            }

            id = R.id.area_calculator_imageView;
            ImageView areaCalculatorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (areaCalculatorImageView == null) {
                break missingId;
            }

            id = R.id.area_calculator_text_view;
            TextView areaCalculatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (areaCalculatorTextView == null) {
                break missingId;
            }

            // back_button is also an id in the Qibla compass layout. Lookups search only below
            // this root, so the two do not clash.
            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clock_imageView;
            ImageView clockImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clockImageView == null) {
                break missingId;
            }

            id = R.id.clock_textView;
            TextView clockTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clockTextView == null) {
                break missingId;
            }

            id = R.id.compass_button;
            CircleView compassButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (compassButton == null) {
                break missingId;
            }

            id = R.id.compass_imageView;
            ImageView compassImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (compassImageView == null) {
                break missingId;
            }

            id = R.id.currency_convertor_button;
            CircleView currencyConvertorButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (currencyConvertorButton == null) {
                break missingId;
            }

            id = R.id.currency_convertor_imageView;
            ImageView currencyConvertorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (currencyConvertorImageView == null) {
                break missingId;
            }

            id = R.id.currency_convertor_text_view;
            TextView currencyConvertorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyConvertorTextView == null) {
                break missingId;
            }

            id = R.id.days_calculator_button;
            CircleView daysCalculatorButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (daysCalculatorButton == null) {
                break missingId;
            }

            id = R.id.days_calculator_imageView;
            ImageView daysCalculatorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (daysCalculatorImageView == null) {
                break missingId;
            }

            id = R.id.days_calculator_text_view;
            TextView daysCalculatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (daysCalculatorTextView == null) {
                break missingId;
            }

            id = R.id.furl_prices_button;
            CircleView furlPricesButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (furlPricesButton == null) {
                break missingId;
            }

            id = R.id.furl_prices_imageView;
            ImageView furlPricesImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (furlPricesImageView == null) {
                break missingId;
            }

            id = R.id.furl_prices_text_view;
            TextView furlPricesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (furlPricesTextView == null) {
                break missingId;
            }

            id = R.id.guideline21;
            Guideline guideline21 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline21 == null) {
                break missingId;
            }

            id = R.id.home_bg_view;
            ImageView homeBgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeBgView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.policy_button;
            TextView policyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (policyButton == null) {
                break missingId;
            }

            id = R.id.premium_button;
            CircleView premiumButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.premium_textView;
            TextView premiumTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumTextView == null) {
                break missingId;
            }

            id = R.id.qibla_compass_button;
            CircleView qiblaCompassButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (qiblaCompassButton == null) {
                break missingId;
            }

            id = R.id.qibla_imageView;
            ImageView qiblaImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qiblaImageView == null) {
                break missingId;
            }

            id = R.id.qibla_textView;
            TextView qiblaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (qiblaTextView == null) {
                break missingId;
            }

            id = R.id.route_text_view;
            TextView routeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routeTextView == null) {
                break missingId;
            }

            id = R.id.speedometer_button;
            CircleView speedometerButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (speedometerButton == null) {
                break missingId;
            }

            id = R.id.speedometer_imageView;
            ImageView speedometerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (speedometerImageView == null) {
                break missingId;
            }

            id = R.id.speedometer_text_view;
            TextView speedometerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speedometerTextView == null) {
                break missingId;
            }

            // The search returns the first view it meets with a given id, so textView2, like every
            // id here, must be unique within travel_tools for the right view to be bound.
            id = R.id.textView2;
            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.weather_button;
            CircleView weatherButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (weatherButton == null) {
                break missingId;
            }

            id = R.id.weather_imageView;
            ImageView weatherImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (weatherImageView == null) {
                break missingId;
            }

            id = R.id.weather_textView;
            TextView weatherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weatherTextView == null) {
                break missingId;
            }

            // Passing this final check means all 37 views exist, and each has the type its cast
            // demanded.
            id = R.id.world_clock_button;
            CircleView worldClockButton = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (worldClockButton == null) {
                break missingId;
            }

            // The root cast runs only after all lookups pass, so a missing view is reported before
            // a root that is not a ConstraintLayout.
            return new TravelToolsBinding((ConstraintLayout) rootView, adsParent, animationView,
                    areaCalculatorButton, areaCalculatorImageView, areaCalculatorTextView,
                    backButton, clockImageView, clockTextView, compassButton, compassImageView,
                    currencyConvertorButton, currencyConvertorImageView, currencyConvertorTextView,
                    daysCalculatorButton, daysCalculatorImageView, daysCalculatorTextView,
                    furlPricesButton, furlPricesImageView, furlPricesTextView, guideline21,
                    homeBgView, nestedScrollView, policyButton, premiumButton, premiumTextView,
                    qiblaCompassButton, qiblaImageView, qiblaTextView, routeTextView,
                    speedometerButton, speedometerImageView, speedometerTextView, subtitleTextView,
                    weatherButton, weatherImageView, weatherTextView, worldClockButton);
        }
        // Reached only through a break. If weather_button were the first absent id in order, id
        // would hold R.id.weather_button and the message would end in id/weather_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised for any absent view, so no binding with a null field can be returned despite the
        // NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
