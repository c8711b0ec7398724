package ads

import android.app.Activity
import android.util.Log

/** Runs after a screen has closed behind its back interstitial: nothing more is shown, it is logged. */
object AdBackHelper {
    fun show(activity: Activity) {
        Log.d("AdBackHelper", "closed ${activity.javaClass.simpleName}")
    }
}
