// Stand-in for a directions service (not reachable here): a straight great-circle route, its length, and its time at a plain speed per travel mode.
package directions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class Route(val points: List<LatLng>, val meters: Float, val seconds: Long, val steps: List<String>)

object Directions {
    private val kmPerHour = mapOf("driving" to 50.0, "bicycling" to 15.0, "walking" to 5.0, "transit" to 30.0)
    private val headings = listOf("north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west")

    fun route(from: LatLng, to: LatLng, mode: String): Route {
        val result = FloatArray(2)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        val km = result[0] / 1000.0
        val heading = headings[((result[1] + 382.5) / 45).toInt() % 8]
        val steps = listOf(String.format("Head %s for %.1f km", heading, km), "Arrive at your destination")
        return Route(listOf(from, to), result[0], (km / kmPerHour.getValue(mode) * 3600).toLong(), steps)
    }
}
