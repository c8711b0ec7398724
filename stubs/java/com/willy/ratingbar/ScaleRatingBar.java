// Stand-in for SimpleRatingBar (not served here): the star bar used in layouts.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
