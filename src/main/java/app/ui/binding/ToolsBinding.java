/*
 * Binds the fragment_all_tools_in_one_fragments layout, rooted in a ConstraintLayout, to
 * twenty-one children: a back button, four numbered sets of background ConstraintLayout,
 * CircleView, ImageView and TextView, plus a guideline, a heading, a background image and a
 * FrameLayout for a native ad. The inflate overloads create the tree and pass its root to bind,
 * which resolves every id in a fixed order and constructs the binding only when none is missing.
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
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ToolsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout bgButton1;

    @NonNull
    public final ConstraintLayout bgButton2;

    @NonNull
    public final ConstraintLayout bgButton3;

    @NonNull
    public final ConstraintLayout bgButton4;

    /**
     * Typed as CircleView, so the layout must declare a CircleView under each matching id or bind
     * fails with ClassCastException at the assignment.
     */
    @NonNull
    public final CircleView clickArea1;

    @NonNull
    public final CircleView clickArea2;

    @NonNull
    public final CircleView clickArea3;

    @NonNull
    public final CircleView clickArea4;

    @NonNull
    public final ImageView buttonImage2;

    @NonNull
    public final ImageView buttonImage3;

    @NonNull
    public final ImageView buttonImage4;

    @NonNull
    public final TextView buttonText1;

    @NonNull
    public final TextView buttonText2;

    @NonNull
    public final TextView buttonText3;

    @NonNull
    public final TextView buttonText4;

    /**
     * A ConstraintLayout Guideline draws nothing, yet bind still requires it to exist in the
     * layout.
     */
    @NonNull
    public final Guideline guideline33;

    @NonNull
    public final TextView headingTitle;

    /**
     * Declared after the other button images and passed after headingTitle to the constructor,
     * although bind looks it up first among the images.
     */
    @NonNull
    public final ImageView buttonImage1;

    @NonNull
    public final ImageView homeBgView;

    @NonNull
    public final FrameLayout nativeAd;

    /**
     * Arguments are positional and many share a type, such as the ImageViews, TextViews,
     * CircleViews and ConstraintLayouts, so a swap would compile and silently bind the wrong view;
     * any reordering here must match the call in bind exactly.
     */
    private ToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
                         @NonNull ConstraintLayout bgButton1, @NonNull ConstraintLayout bgButton2,
                         @NonNull ConstraintLayout bgButton3, @NonNull ConstraintLayout bgButton4,
                         @NonNull CircleView clickArea1, @NonNull CircleView clickArea2,
                         @NonNull CircleView clickArea3, @NonNull CircleView clickArea4,
                         @NonNull ImageView buttonImage2, @NonNull ImageView buttonImage3,
                         @NonNull ImageView buttonImage4, @NonNull TextView buttonText1,
                         @NonNull TextView buttonText2, @NonNull TextView buttonText3,
                         @NonNull TextView buttonText4, @NonNull Guideline guideline33,
                         @NonNull TextView headingTitle, @NonNull ImageView buttonImage1,
                         @NonNull ImageView homeBgView, @NonNull FrameLayout nativeAd) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bgButton1 = bgButton1;
        this.bgButton2 = bgButton2;
        this.bgButton3 = bgButton3;
        this.bgButton4 = bgButton4;
        this.clickArea1 = clickArea1;
        this.clickArea2 = clickArea2;
        this.clickArea3 = clickArea3;
        this.clickArea4 = clickArea4;
        this.buttonImage2 = buttonImage2;
        this.buttonImage3 = buttonImage3;
        this.buttonImage4 = buttonImage4;
        this.buttonText1 = buttonText1;
        this.buttonText2 = buttonText2;
        this.buttonText3 = buttonText3;
        this.buttonText4 = buttonText4;
        this.guideline33 = guideline33;
        this.headingTitle = headingTitle;
        this.buttonImage1 = buttonImage1;
        this.homeBgView = homeBgView;
        this.nativeAd = nativeAd;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own ConstraintLayout root,
        // which bind needs; with attachToParent true, parent must be non-null because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.fragment_all_tools_in_one_fragments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set to the view being
        // searched, skipping the constructor and reaching the throw below.
        missingId:
        {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The ids are checked in this order, so when several are absent the exception names
            // the first one reached, for example buttonBg1 before buttonBg2.
            id = R.id.buttonBg1;
            ConstraintLayout bgButton1 = ViewBindings.findChildViewById(rootView, id);
            if (bgButton1 == null) {
                break missingId;
            }

            id = R.id.buttonBg2;
            ConstraintLayout bgButton2 = ViewBindings.findChildViewById(rootView, id);
            if (bgButton2 == null) {
                break missingId;
            }

            id = R.id.buttonBg3;
            ConstraintLayout bgButton3 = ViewBindings.findChildViewById(rootView, id);
            if (bgButton3 == null) {
                break missingId;
            }

            id = R.id.buttonBg4;
            ConstraintLayout bgButton4 = ViewBindings.findChildViewById(rootView, id);
            if (bgButton4 == null) {
                break missingId;
            }

            // Id names differ from field names here: buttonCLick1 to buttonCLick4 fill clickArea1
            // to clickArea4.
            id = R.id.buttonCLick1;
            CircleView clickArea1 = ViewBindings.findChildViewById(rootView, id);
            if (clickArea1 == null) {
                break missingId;
            }

            id = R.id.buttonCLick2;
            CircleView clickArea2 = ViewBindings.findChildViewById(rootView, id);
            if (clickArea2 == null) {
                break missingId;
            }

            id = R.id.buttonCLick3;
            CircleView clickArea3 = ViewBindings.findChildViewById(rootView, id);
            if (clickArea3 == null) {
                break missingId;
            }

            id = R.id.buttonCLick4;
            CircleView clickArea4 = ViewBindings.findChildViewById(rootView, id);
            if (clickArea4 == null) {
                break missingId;
            }

            // Looked up first among the images but passed to the constructor after headingTitle;
            // the positional argument list, not this lookup order, decides which field it lands
            // in.
            id = R.id.buttonImage1;
            ImageView buttonImage1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage1 == null) {
                break missingId;
            }

            id = R.id.buttonImage2;
            ImageView buttonImage2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage2 == null) {
                break missingId;
            }

            id = R.id.buttonImage3;
            ImageView buttonImage3 = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage3 == null) {
                break missingId;
            }

            id = R.id.buttonImage4;
            ImageView buttonImage4 = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage4 == null) {
                break missingId;
            }

            id = R.id.buttonText1;
            TextView buttonText1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonText1 == null) {
                break missingId;
            }

            id = R.id.buttonText2;
            TextView buttonText2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonText2 == null) {
                break missingId;
            }

            id = R.id.buttonText3;
            TextView buttonText3 = ViewBindings.findChildViewById(rootView, id);
            if (buttonText3 == null) {
                break missingId;
            }

            id = R.id.buttonText4;
            TextView buttonText4 = ViewBindings.findChildViewById(rootView, id);
            if (buttonText4 == null) {
                break missingId;
            }

            id = R.id.guideline33;
            Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
            if (guideline33 == null) {
                break missingId;
            }

            id = R.id.headingTitle;
            TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
            if (headingTitle == null) {
                break missingId;
            }

            // These last two lookups still guard construction, so a layout lacking either fails
            // even when every numbered view was found.
            id = R.id.home_bg_view;
            ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
            if (homeBgView == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the root cast is the last check,
            // so a non-ConstraintLayout root with all children present throws ClassCastException
            // here.
            return new ToolsBinding((ConstraintLayout) rootView, backButton, bgButton1, bgButton2,
                    bgButton3, bgButton4, clickArea1, clickArea2, clickArea3, clickArea4,
                    buttonImage2, buttonImage3, buttonImage4, buttonText1, buttonText2, buttonText3,
                    buttonText4, guideline33, headingTitle, buttonImage1, homeBgView, nativeAd);
        }
        // id holds whichever lookup broke out, and getResourceName turns it into the
        // package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
