/*
 * Robolectric tests of the location screens. MyLocationOnMapFragment runs in a bare
 * AppCompatActivity, LocationFromGoogleMapActivity marks or selects a map point, and
 * PickLocationActivity searches and hands a place back. Before each test both location permissions
 * are granted and the network provider is on. FakeGeocoder answers every reverse lookup with one
 * fixed address, and name searches only for Eiffel. settle idles the main looper until a condition
 * holds, because map, geocoding and database work finish after the call that starts them. rows
 * reads the saved places back so saves and updates can be checked.
 */
package maps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.MyLocationOnMapFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.LocationFromGoogleMapActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.PickLocationActivity
import database.PlacesDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class LocationScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * A getter, so each read sees what the screens have just written under PREF_NAME.
     */
    private val prefs get() = app.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)

    @Before
    fun grant() {
        // Runs before each test. Tests that need only GPS or a denial change this state
        // themselves.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun settle(until: () -> Boolean) {
        // Up to 200 rounds of idle plus a 10 ms sleep, about two seconds of real time, so work on
        // other threads can post back. It throws if the condition never holds.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
        throw AssertionError("never settled")
    }

    private fun fix(lat: Double, lng: Double, provider: String = LocationManager.NETWORK_PROVIDER) = Location(provider).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    private fun mapOf(host: androidx.fragment.app.FragmentManager): GoogleMap {
        var map: GoogleMap? = null
        (host.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        settle { map != null }
        return map!!
    }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
    private fun Activity.click(id: Int) { v<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Opens the places database (name places_data_db, version 1) and maps each row to
     * name|address|latitude from columns 1 to 3. Both the helper and the cursor are closed by use.
     */
    private fun rows() = PlacesDbHelper(app, "places_data_db", null, 1).use { db ->
        db.getAllData().use { c -> generateSequence { if (c.moveToNext()) "${c.getString(1)}|${c.getString(2)}|${c.getString(3)}" else null }.toList() }
    }

    private fun openMyLocation(style: String, provider: String = LocationManager.NETWORK_PROVIDER): Pair<AppCompatActivity, GoogleMap> {
        // A bare AppCompatActivity hosts the fragment, so the test sets the style argument and
        // drives the lifecycle itself.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyLocationOnMapFragment().apply { arguments = bundleOf("style" to style) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The SupportMapFragment sits in the fragment's child manager.
        val map = mapOf(fragment.childFragmentManager)
        // The fix is sent only after the map exists. settle then waits until the camera has moved
        // to the fix's latitude.
        shadowOf(lm).simulateLocation(fix(51.5, -0.12, provider))
        settle { map.cameraPosition.target.latitude == 51.5 }
        return host to map
    }

    @Test
    fun myLocationOpensAtTheFixWithItsAddressSavesItAndSharesTheLink() {
        val (host, map) = openMyLocation("default")
        // The address is the reverse geocode of the fix, and the coordinates print as lat,lng.
        assertEquals("1 Joe's Road", host.v<TextView>(R.id.tvAddress).text.toString())
        assertEquals("51.5,-0.12", host.v<TextView>(R.id.tvLatLng).text.toString())
        // The camera starts with a tilt of 25 degrees.
        assertEquals(25f, map.cameraPosition.tilt)
        // The fix and its address are stored in preferences under the FromLocation_ keys.
        assertEquals("51.5", prefs.getString("latitudeFromLocation_", null))
        assertEquals("1 Joe's Road", prefs.getString("addressFromLocation_", null))
        host.click(R.id.llShareLocation)
        val chooser = shadowOf(host).nextStartedActivity
        // Share starts a chooser wrapping a text intent whose maps link has the fix as
        // destination.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("http://maps.google.com/maps?daddr=51.5,-0.12", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun gpsAloneGivesTheFixAndALocationDeniedForGoodIsNotAskedForAgain() {
        // Only GPS is enabled here, and the screen still gets its fix.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals("51.5,-0.12", openMyLocation("default", LocationManager.GPS_PROVIDER).first.v<TextView>(R.id.tvLatLng).text.toString())

        val asked = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).denyPermissions(*asked)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyLocationOnMapFragment().apply { arguments = bundleOf("style" to "default") }).commitNow()
        // The permission request starts DexterActivity, which the test builds from that intent so
        // it can answer the request.
        val dexter = Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        dexter.onRequestPermissionsResult(42, asked, IntArray(2) { android.content.pm.PackageManager.PERMISSION_DENIED }) // no rationale: denied for good
        shadowOf(Looper.getMainLooper()).idle()
        // A toast reports the refused permission.
        assertEquals("Permissions Are Necessery!", ShadowToast.getTextOfLatestToast())
        // Drains every started intent and checks that none opens the permission activity again.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == dexter.javaClass.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide scales its images as on a device
    fun everyMyLocationControlShowsWhenTheFixComesBeforeTheFirstLayout() {
        application.AblGpsTrackerApp.sdkInitialized = true // the ads SDK is up, as after the splash, so the native ad takes its room
        // Only create and start: the fix arrives and is handled before resume and the first
        // layout.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, MyLocationOnMapFragment().apply { arguments = bundleOf("style" to "default") }).commitNow()
        shadowOf(lm).simulateLocation(fix(51.5, -0.12))
        // Waits until the fix has been saved, while the activity is still not resumed.
        settle { prefs.getString("latitudeFromLocation_", null) != null }
        val host = controller.resume().visible().get()
        // The angle image counts as loaded once it holds a BitmapDrawable.
        settle { host.v<ImageView>(R.id.angle_iv).drawable is BitmapDrawable }
        // Each control lies inside the window at no less than its own height.
        fun whole(vararg ids: Int) {
            // 100 ms of looper time lets layout work posted by the click run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            for (id in ids) {
                // measure(0, 0) uses UNSPECIFIED both ways, so measuredHeight is the height the
                // view asks for. In the 1280-pixel-high window of this config, a view at y 1200
                // that is 96 high ends at 1296 and fails.
                val v = host.v<View>(id).also { it.measure(0, 0) }
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                assertTrue("${v.resources.getResourceEntryName(id)} ${v.height}/${v.measuredHeight}", at[1] + v.height <= host.window.decorView.height && v.height >= v.measuredHeight)
            }
        }
        // The save button opens the name panel checked below.
        host.click(R.id.save_place_button)
        whole(R.id.angle_iv, R.id.llShareLocation, R.id.place_name_input, R.id.saved_name_button, R.id.close_add_name_layout)
        // A second place under the same name brings up the update prompt.
        host.v<EditText>(R.id.place_name_input).setText("Home"); host.click(R.id.saved_name_button)
        // Saving again under the same name, Home.
        host.click(R.id.save_place_button); host.v<EditText>(R.id.place_name_input).setText("Home"); host.click(R.id.saved_name_button)
        whole(R.id.update_name_btn_yes, R.id.update_name_btn_no, R.id.close_update_name_layout)
    }

    @Test
    fun eachStyleTogglesItsMapStateAndRecenterKeepsTheTiltToggleInStep() {
        // Satellite style opens in satellite map type and hides the day/night toggle.
        val (sat, satMap) = openMyLocation("Satellite")
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, satMap.mapType)
        assertEquals(View.GONE, sat.v<View>(R.id.toggle_day_night_button).visibility)
        sat.click(R.id.toggle_traffic_button); assertTrue(satMap.isTrafficEnabled)
        sat.click(R.id.toggle_traffic_button); assertFalse(satMap.isTrafficEnabled)
        // The angle toggle tilts to 60 and recenter goes back to 25. The next toggle tilts to 60
        // again, so the toggle and the tilt stay in step.
        sat.click(R.id.toggle_angle_button); assertEquals(60f, satMap.cameraPosition.tilt)
        sat.click(R.id.recenter_location_button); assertEquals(25f, satMap.cameraPosition.tilt)
        sat.click(R.id.toggle_angle_button); assertEquals(60f, satMap.cameraPosition.tilt)

        val (traffic, trafficMap) = openMyLocation("Traffic")
        assertTrue(trafficMap.isTrafficEnabled)
        traffic.click(R.id.toggle_layer_button); assertEquals(GoogleMap.MAP_TYPE_SATELLITE, trafficMap.mapType)
        traffic.click(R.id.toggle_layer_button); assertEquals(GoogleMap.MAP_TYPE_NORMAL, trafficMap.mapType)
        // The night style is checked through the map's toString containing styled.
        traffic.click(R.id.toggle_day_night_button); assertTrue(trafficMap.toString().contains("styled"))
    }

    @Test
    fun aPlaceNameIsRefusedWhenEmptyOrSpecialAndAnExistingOneIsUpdatedOnYes() {
        val (host, _) = openMyLocation("default")
        val name = host.v<EditText>(R.id.place_name_input)
        host.click(R.id.save_place_button)
        // An empty name and a name with a dot are each refused with their own toast, and neither
        // is saved.
        for ((typed, toast) in listOf("" to "Please enter a valid place name!", "a.b" to "Name not contain any kind of special character")) {
            name.setText(typed); host.click(R.id.saved_name_button)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        name.setText("Home"); host.click(R.id.saved_name_button)
        // One row holds the name, the geocoded address and the latitude.
        assertEquals(listOf("Home|1 Joe's Road|51.5"), rows())
        host.click(R.id.save_place_button); name.setText("Home"); host.click(R.id.saved_name_button)
        // The same name again shows the update prompt instead of adding a second row.
        assertEquals(View.VISIBLE, host.v<View>(R.id.update_place_layout).visibility)
        host.click(R.id.update_name_btn_yes)
        assertEquals("update successfully", ShadowToast.getTextOfLatestToast())
        // Yes updates the row in place, so there is still one row.
        assertEquals(listOf("Home|1 Joe's Road|51.5"), rows())
    }

    @Test
    fun markLocationSavesTheMapCentreAndSelectOnMapHandsItBack() {
        // The mark screen opens at the last known fix, 10,20, without any live update.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(10.0, 20.0))
        val mark = Robolectric.buildActivity(LocationFromGoogleMapActivity::class.java).setup().get()
        val markMap = mapOf(mark.supportFragmentManager)
        // Waits until the geocoded address has arrived.
        settle { mark.v<TextView>(R.id.tvAddress).text.isNotEmpty() }
        // Both text views are compared as one pair of address and coordinates.
        assertEquals("1 Joe's Road" to "10.0,20.0", mark.v<TextView>(R.id.marktvAddress).text.toString() to mark.v<TextView>(R.id.marktvLatLng).text.toString())
        mark.click(R.id.toggle_layer_button)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, markMap.mapType)
        mark.click(R.id.llShareLocation)
        val shared = shadowOf(mark).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("http://maps.google.com/maps?daddr=10.0,20.0", shared.getStringExtra(Intent.EXTRA_TEXT))
        mark.click(R.id.save_place_button)
        mark.v<EditText>(R.id.place_name_input).setText("Work"); mark.click(R.id.saved_name_button)
        assertEquals(listOf("Work|1 Joe's Road|10.0"), rows())

        // With isToLocationClick true and isMarkLocationButton false, the same activity opens for
        // selecting a point.
        val pick = Intent(app, LocationFromGoogleMapActivity::class.java).putExtra("isToLocationClick", true).putExtra("isMarkLocationButton", false)
        val select = Robolectric.buildActivity(LocationFromGoogleMapActivity::class.java, pick).setup().get()
        // The camera is moved by code to 1.5,2.5, and the screen shows the new centre.
        mapOf(select.supportFragmentManager).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(1.5, 2.5), 15f))
        settle { select.v<TextView>(R.id.tvLatLng).text.toString() == "1.5,2.5" }
        select.click(R.id.SelectLocationButton)
        // Select returns RESULT_OK with the centre's longitude as searchResultLong, and stores the
        // address under addressToLocation_.
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals("2.5", shadowOf(select).resultIntent.getStringExtra("searchResultLong"))
        assertEquals("1 Joe's Road", prefs.getString("addressToLocation_", null))
    }

    @Test
    fun pickLocationReturnsASearchedAddressMyLocationAndAPointSelectedOnTheMap() {
        val search = Robolectric.buildActivity(PickLocationActivity::class.java,
            Intent(app, PickLocationActivity::class.java).putExtra("isToLocationClick", true)).setup().get()
        val box = search.v<androidx.appcompat.widget.SearchView>(R.id.searchBox)
        // Nowhere gets no geocoder match, which brings up the toast.
        box.setQuery("Nowhere", true)
        settle { ShadowToast.getTextOfLatestToast() == "No location found!" }
        box.setQuery("Eiffel", true)
        val list = search.v<RecyclerView>(R.id.rvSuggestion)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no view holders until it has been measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the first suggestion returns its latitude and stores its address line.
        assertEquals("48.85", shadowOf(search).resultIntent.getStringExtra("searchResultLat"))
        assertEquals("Champ de Mars, Paris", prefs.getString("addressToLocation_", null))

        val mine = Robolectric.buildActivity(PickLocationActivity::class.java, Intent(app, PickLocationActivity::class.java)
            .putExtra("isFromLocationClick", true).putExtra("addressFromMyLocation_", "Mine").putExtra("latitudeMyLocation_", "7.0")).setup().get()
        mine.click(R.id.llMyLocation)
        // My location hands back at once and finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(mine).resultCode)
        assertTrue(mine.isFinishing)
        assertEquals("Mine", prefs.getString("addressFromLocation_", null))

        val onMap = Robolectric.buildActivity(PickLocationActivity::class.java,
            Intent(app, PickLocationActivity::class.java).putExtra("isFromLocationClick", true)).setup().get()
        onMap.click(R.id.llSelectOnMap)
        // Select on map starts LocationFromGoogleMapActivity for a result, with mark mode off.
        val started = shadowOf(onMap).nextStartedActivityForResult
        assertEquals(LocationFromGoogleMapActivity::class.java.name, started.intent.component!!.className)
        assertFalse(started.intent.getBooleanExtra("isMarkLocationButton", true))
        // The map screen's result is passed on as this activity's own result, and the activity
        // finishes.
        shadowOf(onMap).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("searchResultLat", "3.0"))
        assertEquals("3.0", shadowOf(onMap).resultIntent.getStringExtra("searchResultLat"))
        assertTrue(onMap.isFinishing)
    }
}
