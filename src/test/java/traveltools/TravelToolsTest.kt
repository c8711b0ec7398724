/*
 * Tests the travel-tool hubs and the tools they open, using one AppCompatActivity per test as the
 * host. Hub buttons are checked either by the ScreenEvent types they post on the default EventBus,
 * which this class records while registered, or by the activity they start. The compass and qibla
 * tests push orientation events through a shadow sensor and read the target angle of the
 * RotateAnimation each view is given. The qibla tests also drive location permission, provider
 * settings, a fixed geocoder and the fragment lifecycle. The days calculator is driven through its
 * date dialogs in a fixed time zone.
 */
package traveltools

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.helpers.AdConfig
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.CompassFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.DaysCalculatorFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.spedometer.SpeedoMeterActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.QiblaCompassFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.TravelToolsFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.WeatherFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.travelTools.TravelToolsNewFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.AllTools.AllToolsInOneFragments
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TravelToolsTest {
    /**
     * Built in a field initializer. JUnit makes a new instance for each test method, so every test
     * gets a fresh activity and sensor.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val sensors = activity.getSystemService(SensorManager::class.java)
    /**
     * An orientation sensor is added to the shadow sensor manager so that fragments asking for one
     * find it. heading() sends its events as this sensor.
     */
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also { shadowOf(sensors).addSensor(it) }
    val posted = mutableListOf<String>()

    /**
     * Records each event type in order, but only while a test has registered this instance.
     */
    @Subscribe fun onEvent(event: ScreenEvent) { posted += event.type }

    /**
     * Adds the fragment to the activity's content view and idles the looper. Returns the fragment
     * so the test can reach its fields directly.
     */
    private fun <F : Fragment> show(f: F): F = f.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Reads, by reflection, the private mToDegrees of the view's current animation, which is the
     * angle the view is turning to. It throws if the view has no animation or its animation is not
     * a RotateAnimation.
     */
    private fun turn(v: View) = RotateAnimation::class.java.getDeclaredField("mToDegrees").run { isAccessible = true; getFloat(v.animation) }
    /**
     * Sends one reading, with azimuth deg and the other two values zero, to every registered
     * listener.
     */
    private fun heading(deg: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(deg, 0f, 0f)).build())

    @Test fun hubsOpenTheirTools() {
        // The opened-from flag is set before the hub is created, so the hub shows the GPS Tools
        // heading and labels.
        AdConfig.setOpenedFrom("fromGpsTools")
        EventBus.getDefault().register(this)
        val all = show(AllToolsInOneFragments())
        assertEquals("GPS Tools", all.binding.headingTitle.text)
        assertEquals("Mark Location", all.binding.buttonText1.text)
        // Only areas 1, 2 and 4 are clicked; they must post the first three expected types, in
        // that order.
        listOf(all.binding.clickArea1, all.binding.clickArea2, all.binding.clickArea4).forEach { it.performClick() }
        val f = show(TravelToolsFragment())
        listOf(R.id.weather_button, R.id.compass_button, R.id.days_calculator_button, R.id.furl_prices_button, R.id.qibla_compass_button)
            .forEach { f.requireView().findViewById<View>(it).performClick() }
        // Unregistering before the speedometer click keeps later events out of the list.
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("mark_location", "find_mid_screen", "area_calculator", "weather", "compass", "days_calculator",
            "fuel_prices", "qibla_compass"), posted)
        // The speedometer button starts an activity instead of posting an event.
        f.requireView().findViewById<View>(R.id.speedometer_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SpeedoMeterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun toolsPagerOpensEachTool() {
        // The weather page reads its base URL from this property, which is pointed at the local
        // service started here.
        System.setProperty("weather.base.url", standin.LocalServices.start())
        val f = show(TravelToolsNewFragment())
        fun open(button: Int, page: Class<*>) {
            f.requireView().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A page counts as open only if an instance of its class in the child fragment manager
            // is resumed. The class name serves as the failure message.
            assertTrue(page.name, f.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed })
        }
        open(R.id.weather_button, WeatherFragment::class.java)
        open(R.id.compass_button, CompassFragment::class.java)
        open(R.id.qibla_compass_button, QiblaCompassFragment::class.java)
    }

    @Test fun compassTurnsWithHeading() {
        val f = show(CompassFragment())
        heading(87.6f)
        // A heading of 87.6 is shown as 88.0, so it is rounded to a whole degree for both the text
        // and the turn.
        assertEquals("Rotation: 88.0 degrees", text(f, R.id.degrees_text))
        // The dial is turned to the negative of the rounded heading.
        assertEquals(-88f, turn(f.requireView().findViewById(R.id.compass_image)), 0f)
    }

    /**
     * LondonGeocoder replaces Geocoder.getFromLocation, so any fix resolves to London.
     */
    @Test @Config(shadows = [LondonGeocoder::class])
    fun qiblaShowsPlaceAndTurnsTowardKaaba() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = activity.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val f = show(QiblaCompassFragment())
        // The fix arrives after the fragment has started its updates. The location text joins the
        // locality and the sub-admin area of the geocoder's address.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("London, Greater London", text(f, R.id.tvLocation))
        assertTrue("the first fix ends the updates", shadowOf(locations).locationUpdateListeners.isEmpty())
        val pointer = f.requireView().findViewById<View>(R.id.imgCompass)
        heading(0f)
        // With the device facing north, the pointer turns to 118.99°, the course toward the Kaaba
        // from this fix.
        assertEquals(118.99f, turn(pointer), 0.01f)
        heading(90f)
        // Once the turn has run its course, the pointers stay turned.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // After the heading moves to 90°, the pointer angle is the course minus the heading
        // (118.99 − 90 = 28.99), while the qibla pointer takes the negative heading.
        assertEquals(28.99f, turn(pointer), 0.01f)
        assertEquals(-90f, turn(f.requireView().findViewById(R.id.qibla_pointer)), 0f)
        // Leaving the screen leaves no sensor listener behind.
        activity.supportFragmentManager.beginTransaction().remove(f).commitNow()
        // Only QiblaRequest listeners are checked, so removing the fragment must unregister its
        // QiblaRequest from the sensor manager.
        assertTrue(shadowOf(sensors).listeners.none { it is qibla.QiblaRequest })
    }

    @Test @Config(shadows = [LondonGeocoder::class])
    fun qiblaAsksForLocationSettingsAndStartsOnceTheyAreAccepted() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        // With both providers off, the fragment must ask for a location settings change through an
        // IntentSender instead of starting updates.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false); locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val f = show(QiblaCompassFragment())
        val dialog = shadowOf(activity).lastIntentSenderRequest ?: error("no settings dialog")
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Accepting the settings after GPS is enabled starts the location updates.
        shadowOf(activity).callOnActivityResult(dialog.requestCode, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // A pause before the first fix stops the updates; the return starts them again.
        fun cap(state: Lifecycle.State) { activity.supportFragmentManager.beginTransaction().setMaxLifecycle(f, state).commitNow(); shadowOf(Looper.getMainLooper()).idle() }
        cap(Lifecycle.State.STARTED); assertTrue(locations.locationUpdateListeners.isEmpty())
        cap(Lifecycle.State.RESUMED)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("London, Greater London", text(f, R.id.tvLocation))
    }

    @Test fun qiblaBearingIsTheGreatCircleCourse() {
        // QiblaRequest is built directly from the activity and a location. bearing() gives the
        // initial course in degrees from north; Sydney's expected 277.50, rather than −82.50,
        // shows that negative courses are brought into 0 to 360.
        fun bearing(lat: Double, lon: Double) = qibla.QiblaRequest(activity, Location("").apply { latitude = lat; longitude = lon }, activity).bearing()
        assertEquals(58.48f, bearing(40.7128, -74.0060), 0.01f) // New York
        assertEquals(277.50f, bearing(-33.8688, 151.2093), 0.01f) // Sydney
    }

    @Test fun daysCalculatorGivesAllSixFigures() {
        val zone = TimeZone.getDefault()
        // A zone with a clock change is set so that the second pair of dates crosses it. The
        // previous default is restored at the end of the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val f = show(DaysCalculatorFragment())
        // Both calendars start at noon of the same day before any date is picked.
        f.startDate.set(java.util.Calendar.HOUR_OF_DAY, 12); f.endCalendar.timeInMillis = f.startDate.timeInMillis
        fun pick(picker: Int, y: Int, m: Int, d: Int) {
            f.requireView().findViewById<View>(picker).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        fun figures(): List<String> {
            // Presses calculate, idles the looper so the result is shown, then reads the six
            // fields in order.
            f.binding.calculateButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(R.id.days_text_view, R.id.weeks_text_view, R.id.months_text_view, R.id.hours_text_view,
                R.id.minutes_text_view, R.id.seconds_text_view).map { text(f, it) }
        }
        pick(R.id.start_date_picker, 2024, 0, 31); pick(R.id.end_date_picker, 2024, 2, 1)
        // A 30-day span gives 720 hours, 43200 minutes and 2592000 seconds. Weeks are 30 / 7 cut
        // down to 4, and months count as 2.
        assertEquals(listOf("30", "4", "2", "720", "43200", "2592000"), figures())
        pick(R.id.start_date_picker, 2024, 2, 30); pick(R.id.end_date_picker, 2024, 2, 31) // clocks go forward
        // One calendar day across the spring-forward night lasts 23 hours. Hours, minutes and
        // seconds follow the elapsed time, while days stays at 1.
        assertEquals(listOf("1", "0", "0", "23", "1380", "82800"), figures())
        pick(R.id.start_date_picker, 2024, 5, 10); pick(R.id.end_date_picker, 2024, 5, 3) // end before start
        // Negative spans keep their sign: −7 days is −1 week and 0 months.
        assertEquals(listOf("-7", "-1", "0", "-168", "-10080", "-604800"), figures())
        pick(R.id.start_date_picker, 1950, 0, 1); pick(R.id.end_date_picker, 2024, 0, 1) // past 68 years
        // 27028 days × 86400 = 2335219200 seconds, which exceeds Int.MAX_VALUE (2147483647), so
        // seconds must be computed as a Long.
        assertEquals("2335219200", figures()[5])
        TimeZone.setDefault(zone)
    }
}

@Implements(Geocoder::class)
class LondonGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
        listOf(Address(Locale.UK).apply { locality = "London"; subAdminArea = "Greater London" })
}
