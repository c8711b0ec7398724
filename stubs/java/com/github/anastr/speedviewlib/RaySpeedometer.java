// Stand-in for SpeedView's RaySpeedometer (not served here): the plain Gauge stand-in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class RaySpeedometer extends Gauge {
    public RaySpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
