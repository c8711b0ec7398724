// Stand-in for SpeedView's ImageLinearGauge (not served here): the plain Gauge stand-in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class ImageLinearGauge extends Gauge {
    public ImageLinearGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
