/*
 * Exercises three travel-tool screens: the speedometer views, the currency converter and the world
 * clock. The speedometer test gathers every Gauge from the activity's pager and from a separately
 * hosted fragment. It then feeds simulated GPS fixes through the shadow location manager and
 * checks that each gauge shows the fix speed in km/h. The converter is driven through its spinners
 * and button. The world clock is given a fixed Clock before it is created, so its rows are
 * predictable.
 */
package tools

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.anastr.speedviewlib.Gauge
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.spedometer.SpeedoMeterActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.CurrencyConverterActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.WorldClockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import speedometer.SpeedometerFragment
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class TravelToolsScreensTest {
    /**
     * Walks the view tree depth-first and returns the Gauge views in child order. A Gauge's own
     * children are not searched.
     */
    private fun gauges(v: View): List<Gauge> =
        if (v is Gauge) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { gauges(v.getChildAt(it)) } else emptyList()

    @Test
    fun everyGaugeFollowsTheLocationSpeedInKmh() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before either screen is built, so both screens see it from
        // creation.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(SpeedoMeterActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SpeedometerFragment()).commitNow()
        val all = gauges(activity.findViewById(R.id.viewPager)) + gauges(host.findViewById(android.R.id.content))
        // Eight gauges across both screens; the count fails if a page or the fragment drops or
        // adds one.
        assertEquals(8, all.size)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (mps in listOf(10f, 25f)) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the 1 s update interval
            // The fix carries a speed in m/s and the current elapsed-realtime stamp.
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { speed = mps; elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() })
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Every gauge must read 36 km/h for 10 m/s and 90 km/h for 25 m/s, within 0.01.
            all.forEach { assertEquals(mps * 3.6f, it.speed, 0.01f) }
        }
        assertTrue(all.first { it is me.ibrahimsn.lib.Speedometer }.height > 0) // the analog page, in its ScrollView
    }

    @Test
    fun convertsAnAmountAndRefusesAnEmptyOne() {
        val activity = Robolectric.buildActivity(CurrencyConverterActivity::class.java).setup().get()
        val amount = activity.findViewById<EditText>(R.id.amount)
        val result = activity.findViewById<TextView>(R.id.result_text)
        val to = activity.findViewById<Spinner>(R.id.to_currency)
        activity.findViewById<View>(R.id.convert_button).performClick()
        // An empty amount sets an error on the field and leaves the result blank.
        assertNotNull(amount.error)
        assertEquals("", result.text.toString())
        activity.findViewById<Spinner>(R.id.from_currency).setSelection(1) // EUR
        amount.setText("100")
        // The same amount is converted to two targets by reselecting the target spinner. The
        // expected text shows two decimals followed by the currency code.
        for ((index, expected) in listOf(0 to "108.70 USD", 4 to "782.61 CNY")) {
            to.setSelection(index)
            activity.findViewById<View>(R.id.convert_button).performClick()
            assertEquals(expected, result.text.toString())
        }
    }

    @Test
    fun worldClockShowsEachZoneAtAFixedInstant() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The clock is set before the commit, so the rows are built from the fixed instant at noon
        // UTC.
        val fragment = WorldClockFragment().apply { clock = Clock.fixed(Instant.parse("2024-01-15T12:00:00Z"), ZoneOffset.UTC) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = host.findViewById<LinearLayout>(R.id.world_clock_list)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // Each row reads as the city, two spaces, the weekday and a 24-hour time. The expected
        // rows reflect offsets of −5, 0, +5:30 and +11 hours at that instant.
        assertEquals(8, rows.size)
        assertEquals("New York  Mon 07:00", rows[0])
        assertEquals("London  Mon 12:00", rows[1])
        assertEquals("New Delhi  Mon 17:30", rows[4])
        assertEquals("Sydney  Mon 23:00", rows[7])
    }
}
