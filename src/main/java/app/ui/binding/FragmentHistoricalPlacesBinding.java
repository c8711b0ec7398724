/*
 * Builds its fields in the constructor with direct findViewById calls on the inflated root,
 * instead of RequiredViews.find, and inflate is the only way in. The root is inflated with no
 * parent, so the caller attaches it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/** Binding for fragment_historical_places: the gallery list, its title and the back button. */
public final class FragmentHistoricalPlacesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView historicalPlacesRv;

  private FragmentHistoricalPlacesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id absent from the layout, and nothing here throws in that
    // case, so such a field would be null.
    this.activityTitle = rootView.findViewById(R.id.activity_title);
    this.backButton = rootView.findViewById(R.id.back_button);
    this.historicalPlacesRv = rootView.findViewById(R.id.historical_places_rv);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricalPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new FragmentHistoricalPlacesBinding(
        (LinearLayout) inflater.inflate(R.layout.fragment_historical_places, null, false));
  }
}
