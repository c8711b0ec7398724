// Stand-in for SpeedView's DeluxeSpeedView (not served here): the plain Gauge stand-in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class DeluxeSpeedView extends Gauge {
    public DeluxeSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
