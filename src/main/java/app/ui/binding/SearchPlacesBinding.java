/*
 * Binds the seventeen named children of R.layout.activity_serch_places to typed, non-null fields.
 * Among them are a SearchView, an EditText, a RecyclerView, a ProgressBar and two Guidelines. Both
 * inflate overloads build the tree and hand it to bind, which looks up every child in a fixed
 * order. It builds the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout; getRoot
 * returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Only bind creates instances, so the public fields are never null and all belong to the tree
 * returned by getRoot.
 */
public final class SearchPlacesBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsParent;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    /**
     * Named searchInput but bound to R.id.etSearch; the link between field and view is the id used
     * in bind, not the name.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * The Guideline fields are bound even though a Guideline only positions other views; their
     * absence from the layout still makes bind throw.
     */
    @NonNull
    public final Guideline guideline26;

    @NonNull
    public final Guideline guideline27;

    @NonNull
    public final ImageView homeBgView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llMyLocation;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ConstraintLayout llSelect;

    @NonNull
    public final LinearLayout llSelectOnMap;

    @NonNull
    public final CardView myLocationParent;

    /**
     * Bound to R.id.pBSugesstedPlaces. Renaming that id in the layout requires changing the lookup
     * in bind, while renaming this field needs only the constructor and callers updated.
     */
    @NonNull
    public final ProgressBar suggestedPlacesProgress;

    @NonNull
    public final RecyclerView rvSuggestion;

    @NonNull
    public final SearchView searchBox;

    @NonNull
    public final ImageButton searchBtn;

    /**
     * Parameters follow the lookup order in bind and are assigned positionally. Several share a
     * type (three CardViews, three LinearLayouts), so a swapped argument would compile and bind
     * the wrong view.
     */
    private SearchPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsParent,
            @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull EditText searchInput,
            @NonNull Guideline guideline26, @NonNull Guideline guideline27,
            @NonNull ImageView homeBgView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llMyLocation, @NonNull LinearLayout llSearch,
            @NonNull ConstraintLayout llSelect, @NonNull LinearLayout llSelectOnMap,
            @NonNull CardView myLocationParent, @NonNull ProgressBar suggestedPlacesProgress,
            @NonNull RecyclerView rvSuggestion, @NonNull SearchView searchBox,
            @NonNull ImageButton searchBtn) {
        this.rootView = rootView;
        this.adsParent = adsParent;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.searchInput = searchInput;
        this.guideline26 = guideline26;
        this.guideline27 = guideline27;
        this.homeBgView = homeBgView;
        this.ivBack = ivBack;
        this.llMyLocation = llMyLocation;
        this.llSearch = llSearch;
        this.llSelect = llSelect;
        this.llSelectOnMap = llSelectOnMap;
        this.myLocationParent = myLocationParent;
        this.suggestedPlacesProgress = suggestedPlacesProgress;
        this.rvSuggestion = rvSuggestion;
        this.searchBox = searchBox;
        this.searchBtn = searchBtn;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root's XML layout params are ignored and nothing is attached.
     */
    @NonNull
    public static SearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, as addView is called on it. Inflation itself
     * never attaches, so parent only provides LayoutParams until addView runs.
     */
    @NonNull
    public static SearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_serch_places, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView can also come from elsewhere, as long as it contains every id looked up below and
     * is a ConstraintLayout.
     */
    @NonNull
    public static SearchPlacesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // id is written before each lookup, so a break leaves it on the failing id. For
            // example, with ads_parent, cardView2 and cardView3 present but etSearch absent, the
            // exception names the etSearch entry.
            id = R.id.ads_parent;
            FrameLayout adsParent = ViewBindings.findChildViewById(rootView, id);
            if (adsParent == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.guideline26;
            // findChildViewById is generic, so if the view with this id is not a Guideline, the
            // assignment fails with a ClassCastException instead of the missing-view error.
            Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
            if (guideline26 == null) {
                break missingId;
            }

            id = R.id.guideline27;
            Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
            if (guideline27 == null) {
                break missingId;
            }

            id = R.id.home_bg_view;
            ImageView homeBgView = ViewBindings.findChildViewById(rootView, id);
            if (homeBgView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llMyLocation;
            LinearLayout llMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (llMyLocation == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llSelect;
            ConstraintLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.llSelectOnMap;
            LinearLayout llSelectOnMap = ViewBindings.findChildViewById(rootView, id);
            if (llSelectOnMap == null) {
                break missingId;
            }

            id = R.id.my_location_parent;
            CardView myLocationParent = ViewBindings.findChildViewById(rootView, id);
            if (myLocationParent == null) {
                break missingId;
            }

            id = R.id.pBSugesstedPlaces;
            ProgressBar suggestedPlacesProgress = ViewBindings.findChildViewById(rootView, id);
            if (suggestedPlacesProgress == null) {
                break missingId;
            }

            id = R.id.rvSuggestion;
            RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestion == null) {
                break missingId;
            }

            id = R.id.searchBox;
            SearchView searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }

            id = R.id.search_btn;
            ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            // The root cast runs only after all seventeen children are found, so a wrong root
            // class surfaces here as a ClassCastException.
            return new SearchPlacesBinding((ConstraintLayout) rootView, adsParent, cardView2,
                    cardView3, searchInput, guideline26, guideline27, homeBgView, ivBack,
                    llMyLocation, llSearch, llSelect, llSelectOnMap, myLocationParent,
                    suggestedPlacesProgress, rvSuggestion, searchBox, searchBtn);
        }
        // Builds the message from the resource name of the last id tried, which is the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
