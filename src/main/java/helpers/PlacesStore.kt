package helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.ParkedPlace

/** The parked spots, kept as JSON in the app's preferences so that they outlive a restart. */
class PlacesStore(context: Context) {
    private val prefs = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)

    fun getSavedPlaces(): List<ParkedPlace> =
        Gson().fromJson(prefs.getString("saved_parking", "[]"), object : TypeToken<List<ParkedPlace>>() {}.type)

    fun savePlaces(places: ArrayList<ParkedPlace>) = prefs.edit().putString("saved_parking", Gson().toJson(places)).apply()
}
