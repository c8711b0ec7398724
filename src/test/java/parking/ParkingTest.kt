/*
 * Drives the whole parking flow under Robolectric in a single test. It saves named spots from the
 * map screen, lists them, opens one to get directions, deletes them, and survives view and
 * activity re-creation. The helpers host a fragment in a bare AppCompatActivity, drain the paused
 * main looper, push GPS fixes through the shadow LocationManager and fill in the save form. The
 * test calls these helpers in order and reads the app's places store between steps. The
 * SpotGeocoder shadow gives each address the text of its own coordinates, so spots saved at
 * different fixes can be told apart.
 */
package parking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import java.util.Locale
import app.helpers.AdConfig
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.ListSavedParkingFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.LocateCarOnMapActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.ParkOnMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParkingTest {
    /**
     * The getter runs on every access, so it always returns the application Robolectric built for
     * the running test; the cast fails if that application is not AblGpsTrackerApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AblGpsTrackerApp
    /**
     * The store is fetched again on each call, so each assertion sees its current contents; the !!
     * fails the test at once if the container was never built.
     */
    private fun store() = app.appContainer!!.getPlacesStore()

    private fun open(fragment: Fragment): AppCompatActivity {
        // setup() takes the activity through to resumed, so the fragment added next starts running
        // straight away.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /**
     * In paused looper mode, posted work runs only when the main looper is idled; this runs every
     * task already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fix(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The clock moves 4 s before the fix, so tasks delayed by up to that long run first and
        // the new fix is stamped later than earlier ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both wall time and elapsed-realtime are set, because the platform treats a Location
            // without them as incomplete.
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /**
     * The three steps follow the user's order: open the save form, type the name, confirm.
     */
    private fun park(activity: AppCompatActivity, name: String) {
        activity.findViewById<View>(R.id.save_pin_location).performClick()
        activity.findViewById<EditText>(R.id.place_name_input).setText(name)
        activity.findViewById<View>(R.id.saved_name_button).performClick()
    }

    /**
     * No real window lays the list out; measuring and laying it out here binds its view holders,
     * so findViewHolderForAdapterPosition can return rows.
     */
    private fun rows(activity: AppCompatActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.places_button_rv).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    @Config(shadows = [SpotGeocoder::class])
    fun parkListOpenAndDelete() {
        // The permission is granted before any screen opens, so the fragments may request location
        // from the start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fix known before the map is ready: the map still centres on it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() })
        val parkOnMap = ParkOnMapFragment()
        val park = open(parkOnMap)
        var map: GoogleMap? = null
        (parkOnMap.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        // A delta of 0.0 demands the exact last-known latitude.
        assertEquals(48.85, map!!.cameraPosition.target.latitude, 0.0)
        // A name of only a space counts as invalid: the next two lines expect a toast and an empty
        // store.
        park(park, " ")
        assertEquals("Please enter a valid place name!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, store().getSavedPlaces().size)
        // This spot is saved at the last-known fix, so its address becomes "Spot 48.85,2.35".
        park(park, "Level 2")
        fix(48.86, 2.36)
        park(park, "Gate B")
        // Saving the same name again shows the update prompt rather than adding a row; confirming
        // with yes still leaves two entries.
        park(park, "Gate B")
        assertEquals(View.VISIBLE, park.findViewById<View>(R.id.update_place_layout).visibility)
        park.findViewById<View>(R.id.update_name_btn_yes).performClick()
        // Each spot keeps the address of its own fix.
        assertEquals(listOf("Level 2" to "Spot 48.85,2.35", "Gate B" to "Spot 48.86,2.36"), store().getSavedPlaces().map { it.name to it.address })

        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Taking a snapshot of the listeners first lets the difference later single out the ones
        // the list registers.
        val others = locations.locationUpdateListeners.toSet()
        val parked = ListSavedParkingFragment()
        val list = open(parked)
        assertEquals(2, rows(list).adapter!!.itemCount)
        // A re-created view lists the places once.
        list.supportFragmentManager.beginTransaction().detach(parked).commitNow(); list.supportFragmentManager.beginTransaction().attach(parked).commitNow(); idle()
        assertEquals(2, rows(list).adapter!!.itemCount)
        val listUpdates = locations.locationUpdateListeners - others
        assertTrue(listUpdates.isNotEmpty())
        // Rows follow save order, so position 1 is "Gate B".
        rows(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Gate B", AdConfig.getSelectedPlace()!!.name)
        // Other activities may be started first; the sequence drains them until the
        // LocateCarOnMapActivity intent turns up, and first throws if the queue empties before
        // then.
        val started = generateSequence { shadowOf(list).nextStartedActivity }
            .first { it.component?.className == LocateCarOnMapActivity::class.java.name }

        // The activity is built from the captured intent, so it receives whatever extras the list
        // put in it.
        val car = Robolectric.buildActivity(LocateCarOnMapActivity::class.java, started).setup().get()
        // This fix becomes the start point: 48.80 and 2.30 print as 48.8 and 2.3, and the
        // destination is Gate B's 48.86,2.36.
        fix(48.80, 2.30)
        car.findViewById<View>(R.id.save_pin_location).performClick()
        val maps = shadowOf(car).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertTrue(maps.dataString, maps.dataString!!.contains("saddr=48.8,2.3&daddr=48.86,2.36"))

        // Row 0 is deleted twice, because after the first delete the remaining row moves up to
        // position 0; rows() lays the list out again before each click.
        repeat(2) { rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_place_button).performClick() }
        assertEquals(0, store().getSavedPlaces().size)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoData).visibility)
        // Leaving the list ends its location updates.
        list.supportFragmentManager.beginTransaction().remove(parked).commitNow(); idle()
        // Only the list's own listeners are checked, since other screens may still hold theirs.
        assertTrue(locations.locationUpdateListeners.none { it in listUpdates })
        // A list kept on the back stack while its activity is made again twice saves its state.
        val made = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        made.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ListSavedParkingFragment()).commitNow()
        // commit() is asynchronous, so idle applies the back-stack replace before the activity is
        // recreated.
        made.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit(); idle()
        // The test passes here only if neither re-creation throws while restoring the backed-up
        // fragment.
        made.recreate().recreate()
    }
}

/** An address named after its point, so that two fixes give two addresses. */
@Implements(Geocoder::class)
class SpotGeocoder {
    /**
     * This returns one address whatever max is asked for; for example, (48.86, 2.36) gives the
     * line "Spot 48.86,2.36".
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply { setAddressLine(0, "Spot $lat,$lng") })
}
