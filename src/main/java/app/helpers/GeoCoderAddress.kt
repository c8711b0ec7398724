package app.helpers

import android.app.Activity
import android.location.Geocoder
import android.widget.TextView
import java.io.IOException
import java.util.Locale

/** Reverse geocoding of a point into its address line. */
class GeoCoderAddress(private val activity: Activity) {

    /** Looks the address up on the calling thread, shows it in [target] on the main thread and hands it to [callback] (null if none). */
    fun resolveAddress(latitude: Double, longitude: Double, target: TextView, callback: (String?) -> Unit) {
        val address = try {
            Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            null
        }
        if (address != null) activity.runOnUiThread { target.text = address }
        callback(address)
    }
}
