/*
 * bind resolves eleven ids in one call to RequiredViews.find, throwing on the first missing one,
 * and the constructor casts each result by its position in that array. inflate builds the layout
 * with no parent and passes it straight to bind, so the caller attaches the returned root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;

/**
 * Typed view references for fragment_days_calculator, the days calculator screen.
 */
public final class DaysCalculatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView startDatePicker;

  @NonNull
  public final TextView endDatePicker;

  @NonNull
  public final Button calculateButton;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView weeksTextView;

  @NonNull
  public final TextView monthsTextView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * Each index matches the ids array in bind: 0 is the back button, 1 and 2 the two date fields, 3
   * the calculate button, 4 to 9 the six result texts in days, weeks, months, hours, minutes and
   * seconds order, and 10 the banner container.
   */
  private DaysCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.backButton = (ImageButton) views[0];
    // The date pickers are plain TextViews here, so the layout must declare them as TextView or a
    // subclass of it.
    this.startDatePicker = (TextView) views[1];
    this.endDatePicker = (TextView) views[2];
    this.calculateButton = (Button) views[3];
    this.daysTextView = (TextView) views[4];
    this.weeksTextView = (TextView) views[5];
    this.monthsTextView = (TextView) views[6];
    this.hoursTextView = (TextView) views[7];
    this.minutesTextView = (TextView) views[8];
    this.secondsTextView = (TextView) views[9];
    this.bannerAd = (FrameLayout) views[10];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return bind(inflater.inflate(R.layout.fragment_days_calculator, null, false));
  }

  @NonNull
  public static DaysCalculatorBinding bind(@NonNull View rootView) {
    // For example R.id.calculate_button sits at index 3, which the constructor casts to Button;
    // inserting an id shifts every later cast.
    int[] ids = {R.id.back_button, R.id.start_date_picker, R.id.end_date_picker,
        R.id.calculate_button, R.id.days_text_view, R.id.weeks_text_view, R.id.months_text_view,
        R.id.hours_text_view, R.id.minutes_text_view, R.id.seconds_text_view, R.id.banner_ad};
    // A missing id throws NullPointerException naming the resource, before any cast runs.
    View[] views = RequiredViews.find(rootView, ids);
    return new DaysCalculatorBinding((ConstraintLayout) rootView, views);
  }
}
