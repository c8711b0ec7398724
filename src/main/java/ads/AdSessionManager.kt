package ads

import android.app.Activity

/** The screen that a full-screen ad is being shown over, until the ad reports back. */
object AdSessionManager {
    var screen: String? = null
        private set

    fun prepareFor(activity: Activity) {
        screen = activity.javaClass.simpleName
    }

    fun onShown() {
        screen = null
    }
}
