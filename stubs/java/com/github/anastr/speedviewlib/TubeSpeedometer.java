// Stand-in for SpeedView's TubeSpeedometer (not served here): the plain Gauge stand-in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class TubeSpeedometer extends Gauge {
    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
