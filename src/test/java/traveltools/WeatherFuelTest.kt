/*
 * Runs the weather and fuel price screens against HTTP services on the local machine; their base
 * URLs reach the app through system properties set before each test. Network replies arrive on
 * other threads, so waitFor keeps idling the main looper until a condition holds. The weather test
 * follows a location fix into the header and forecast, then a city search result. The fuel tests
 * check the list, the lifetime of the location listener, and the behaviour on a refused connection
 * and on a malformed reply.
 */
package traveltools

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.CitySearchForWeather
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.FuelMainScreen
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherFuelTest {
    /**
     * Runs before every test. The fuel URL gets a trailing slash added, while the weather URL is
     * used as returned.
     */
    @Before fun services() {
        val base = standin.LocalServices.start()
        System.setProperty("weather.base.url", base)
        System.setProperty("fuel.base.url", "$base/")
    }

    /**
     * Tries up to 200 rounds with a 25 ms sleep, about five seconds in all. Each round first idles
     * the main looper, so callbacks posted from network threads run before the check.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test fun weatherHereThenInAnotherCity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = activity.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is given before the fragment is added, so it is already present when the
        // fragment asks for it.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278 })
        val f = WeatherFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val b = f.requireView()
        fun text(id: Int) = b.findViewById<android.widget.TextView>(id).text.toString()
        // The city is first shown as coordinates to two decimals. The weather fields count as
        // loaded only once the degree ends in ° and the condition has left its placeholder.
        waitFor { text(R.id.id_city) == "51.51, -0.13" }
        waitFor { text(R.id.id_degree).endsWith("°") && text(R.id.id_main) != "Condition" }
        listOf(R.id.forecast_icon_1, R.id.forecast_icon_2, R.id.forecast_icon_3, R.id.forecast_icon_4, R.id.forecast_icon_5)
            .forEach { assertNotNull(b.findViewById<ImageView>(it).drawable) }

        b.findViewById<View>(R.id.add_city_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is invoked directly with the other-city item, which starts the
        // search screen for a result.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.id_otherCity))
        val request = shadowOf(activity).nextStartedActivityForResult
        // The search screen is built with the intent the fragment requested, so its result answers
        // that request.
        val search = Robolectric.buildActivity(CitySearchForWeather::class.java, request.intent).setup().get()
        search.findViewById<View>(R.id.search_button).performClick()
        // An empty name shows a toast and keeps the screen open.
        assertFalse(search.isFinishing)
        assertEquals("Please enter a city name", ShadowToast.getTextOfLatestToast())
        search.findViewById<EditText>(R.id.city_input).setText("Paris")
        search.findViewById<View>(R.id.search_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The result intent is delivered to the host activity, which passes it on to the fragment.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        waitFor { text(R.id.id_city) == "Paris" }
    }

    @Test fun fuelPricesListARowPerCountry() {
        val controller = Robolectric.buildActivity(FuelMainScreen::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewFuelList)
        waitFor { list.adapter != null }
        // One row per ISO country code, with the progress bar hidden once the list is in.
        assertEquals(Locale.getISOCountries().size, list.adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBarAllLocations).visibility)
        // Location granted at the prompt starts the updates; leaving the screen ends them.
        val locations = shadowOf(screen.getSystemService(LocationManager::class.java))
        shadowOf(screen.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result is delivered directly with code 123 and a grant, as a user accepting the
        // prompt would. The screen itself must then be the only update listener.
        screen.onRequestPermissionsResult(123, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(screen), locations.locationUpdateListeners)
        // Pausing, stopping and destroying the screen must remove it as a listener.
        controller.pause().stop().destroy()
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }

    @Test fun failedFuelRequestIsTold() {
        // ServerSocket(0) yields a free port and is closed at once, so the request goes to a port
        // with no listener and fails. The screen then logs onFailResponse under the ContentValues
        // tag.
        System.setProperty("fuel.base.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        Robolectric.buildActivity(FuelMainScreen::class.java).setup()
        waitFor { ShadowLog.getLogsForTag("ContentValues").any { it.msg.startsWith("onFailResponse") } }
        // A body that is no price list leaves the screen up.
        val bad = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Replies 200 with the 2-byte body "no", which is not a price list.
        bad.createContext("/gas-prices") { it.sendResponseHeaders(200, 2); it.responseBody.use { out -> out.write("no".toByteArray()) } }
        bad.start()
        System.setProperty("fuel.base.url", "http://127.0.0.1:${bad.address.port}/")
        val screen = Robolectric.buildActivity(FuelMainScreen::class.java).setup().get()
        // On success the screen logs the raw body, and it must not finish.
        waitFor { ShadowLog.getLogsForTag("ContentValues").any { it.msg == "onSuccessResponse line 361: no" } }
        assertFalse(screen.isFinishing)
        // The server is stopped at the end so its port is released.
        bad.stop(0)
    }
}
