/*
 * Checks three map tools through their fragments, each hosted in a bare AppCompatActivity: the car
 * route screen, the midpoint finder and the area calculator. It also calls the midpoint and
 * polygonArea functions directly. Places are fed in by writing the same preference keys the pick
 * screen would; the fragment reads them either when it is created or when a pick result arrives.
 * Expected distances and areas are worked out from sphere radii in the comments, so a change of
 * radius or rounding shows up as a text mismatch.
 */
package routes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import application.AblGpsTrackerApp
import com.google.android.gms.maps.model.LatLng
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.AreaCalculatorFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.CarBookingFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.EARTH_RADIUS
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.FindMidPointFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.midpoint
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.polygonArea
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.PickLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteToolsTest {
    /**
     * A getter, so the container is looked up again on every use. The !! fails the test if the app
     * has no container or no adHelper.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as AblGpsTrackerApp).appContainer!!.adHelper!!

    /**
     * Adds the fragment straight to the content view with commitNow, then idles the main looper so
     * that work the fragment posts during creation has run before the test reads any views.
     */
    private fun open(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** What PickLocationActivity saves for a picked place. */
    private fun pick(side: String, address: String, lat: Double, lng: Double) {
        prefs.saveValue("address${side}Location_", address)
        prefs.saveValue("latitude${side}Location_", lat.toString())
        prefs.saveValue("longitude${side}Location_", lng.toString())
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun routeBetweenPickedPlaces() {
        val screen = open(CarBookingFragment())
        screen.findViewById<View>(R.id.show_route_button).performClick()
        // With no places saved, the route button only shows a toast.
        assertEquals("Please choose a starting point", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.my_location_text).performClick()
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(PickLocationActivity::class.java.name, request.component!!.className)
        assertTrue(request.getBooleanExtra("isFromLocationClick", false))
        // Both places are saved before the result comes back. The empty Intent shows that the
        // fragment takes the places from preferences, not from result extras.
        pick("From", "Null Island", 0.0, 0.0)
        pick("To", "East", 0.0, 0.1)
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent())
        assertEquals("Null Island", screen.findViewById<EditText>(R.id.my_location_text).text.toString())

        // The expected 2 h 13 min comes from 133.6 minutes, so the minute fraction is dropped, not
        // rounded up to 14.
        screen.findViewById<View>(R.id.walking_route).performClick()
        screen.findViewById<View>(R.id.show_route_button).performClick()
        // 0.1° of the equator: 6378137 m * 0.1 * pi / 180 = 11131.9 m; at 5 km/h, 133.6 min.
        assertEquals("11.1 km, 2 h 13 min", text(screen, R.id.tvLengthDuration))
        // The steps list must hold exactly two entries for this two-place route.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvRouteSteps).adapter!!.itemCount)
        screen.findViewById<View>(R.id.start_navigation_button).performClick()
        val maps = shadowOf(screen).nextStartedActivity
        // The URL carries both saved coordinates, plus dirflg=w after the walking route was
        // chosen.
        assertEquals("http://maps.google.com/maps?saddr=0.0,0.0&daddr=0.0,0.1&dirflg=w", maps.dataString)
    }

    @Test
    fun midpointOfTwoPlaces() {
        // Places are saved before the fragment opens, because this screen reads them when it is
        // created. The destination's empty address still yields a midpoint, since its coordinates
        // are set.
        pick("From", "A", 0.0, 0.0)
        pick("To", "", 0.0, 90.0)
        val screen = open(FindMidPointFragment())
        // The midpoint of (0, 0) and (0, 90) on the equator is (0, 45), printed with six decimals.
        assertEquals("0.000000, 45.000000", text(screen, R.id.midPointLatLong))
        // A quarter of the equator: 6378137 m * pi / 2.
        assertEquals("10018.75 km", text(screen, R.id.midPointDistance))
        screen.findViewById<View>(R.id.NavigationButton).performClick()
        // The navigation button heads to the midpoint, not to either chosen place.
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.contains("daddr=0.0,45.0"))

        // (45N, 0) and (45N, 90E): unit vectors (1/2, 0, 1/2)·√2 and (0, 1/2, 1/2)·√2; their sum points to
        // latitude atan(√2) = 54.7356°, longitude 45°.
        val mid = midpoint(LatLng(45.0, 0.0), LatLng(45.0, 90.0))
        // The tolerances of 1e-6 and 1e-9 degrees leave room for floating-point error in the
        // vector sum.
        assertEquals(54.7356103, mid.latitude, 1e-6)
        assertEquals(45.0, mid.longitude, 1e-9)
    }

    @Test
    fun placeNotChosenIsTold() {
        // Only the start is saved, so the destination check must fail.
        pick("From", "A", 1.0, 1.0)
        val screen = open(FindMidPointFragment())
        screen.findViewById<View>(R.id.startNavigationButton).performClick()
        assertEquals("Please choose a destination", ShadowToast.getTextOfLatestToast())
        // Once the toast is shown, no activity is started.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun areaOfTriangleAndSquare() {
        // A side of 0.001° on the equator is 6371009 m * 0.001 * pi / 180 = 111.195 m.
        val triangle = AreaCalculatorFragment()
        val screen = open(triangle)
        // onMapClick is called on the fragment directly, as a map tap would call it. Points
        // accumulate in that fragment instance.
        triangle.onMapClick(LatLng(0.0, 0.0))
        triangle.onMapClick(LatLng(0.0, 0.001))
        // With fewer than three points, the screen shows only a count and no area.
        assertEquals("2 of at least 3 points marked", text(screen, R.id.midPointAdd))
        triangle.onMapClick(LatLng(0.001, 0.0))
        // The right triangle with two 111.195 m legs has an area of 111.195² / 2 ≈ 6182.2 m². It
        // is shown to one decimal in m² and to four decimals in km².
        assertEquals("Area: 6182.2 m² (0.0062 km²)", text(screen, R.id.midPointAdd))

        // A fresh fragment in its own activity, so the triangle's points do not carry over.
        val square = AreaCalculatorFragment()
        val second = open(square)
        listOf(0.0 to 0.0, 0.0 to 0.001, 0.001 to 0.001, 0.001 to 0.0).forEach { square.onMapClick(LatLng(it.first, it.second)) }
        // The square is 111.195² ≈ 12364.3 m², twice the triangle.
        assertEquals("Area: 12364.3 m² (0.0124 km²)", text(second, R.id.midPointAdd))

        // The octant between the equator, 0° and 90°E and the pole is an eighth of the sphere.
        val octant = polygonArea(listOf(LatLng(0.0, 0.0), LatLng(0.0, 90.0), LatLng(90.0, 0.0)))
        // An eighth of 4πR² is πR²/2, using the same EARTH_RADIUS that polygonArea uses, checked
        // to within 1 m².
        assertEquals(Math.PI * EARTH_RADIUS * EARTH_RADIUS / 2, octant, 1.0)
    }
}
