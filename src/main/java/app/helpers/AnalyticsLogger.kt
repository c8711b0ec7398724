/*
 * Sends named events to Firebase Analytics. The two fixed-name helpers both pass their name into
 * logItemEvent, which logs it as the event name.
 */
package app.helpers

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object AnalyticsLogger {

    @JvmStatic
    fun logItemEvent(context: Context, eventStr: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val paramBuilder = ParametersBuilder()
        // The item id and item name both repeat the event string, so every event carries its own
        // name twice as parameters.
        paramBuilder.param(FirebaseAnalytics.Param.ITEM_ID, eventStr)
        paramBuilder.param(FirebaseAnalytics.Param.ITEM_NAME, eventStr)
        firebaseAnalytics.logEvent(eventStr, paramBuilder.bundle)
    }

    @JvmStatic
    fun logMapFirstOpen(context: Context) {
        logItemEvent(context, "map_first_open")
    }

    @JvmStatic
    fun logPremiumPurchased(context: Context) {
        logItemEvent(context, "premium_purchased")
    }
}
