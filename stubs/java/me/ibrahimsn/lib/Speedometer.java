// Stand-in for the me.ibrahimsn.lib Speedometer view (not served here): the plain gauge stand-in, with its setSpeed call.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import com.github.anastr.speedviewlib.Gauge;

public class Speedometer extends Gauge {
    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(int speed, long duration) {
        speedTo(speed);
    }
}
