package loaders

import android.app.Activity
import java.io.IOException

/** Lists the images in an assets folder ("HistoricalPlaces" or "SevenWonders") as asset paths. */
object PlacesLoader {
    @Throws(IOException::class)
    fun load(activity: Activity, type: String): ArrayList<String> =
        ArrayList(activity.assets.list(type).orEmpty().map { "$type/$it" })
}
