/*
 * Robolectric tests for the places screens: hub screens that ask for navigation, a category grid
 * that opens a geo intent, location updates tied to the lifecycle, a database-backed saved list,
 * image galleries, a map preview and a place detail page. The test object subscribes itself to the
 * default EventBus before each test and collects every ScreenEvent. Tests therefore check
 * navigation through the sequence of posted events rather than through fragments that were
 * started. tearDown unregisters the subscriber and resets the static ads flag that some tests set.
 * The helpers host a fragment in a bare activity, force RecyclerView layout, and poll for lists
 * that are filled off the main thread.
 */
package places

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.ExplorePLacesFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.HistoricalPlacesFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.ListSavedPLacesFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.PlacesListFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.places.ExplorePLacesNewFragment
import androidx.core.os.bundleOf
import application.AblGpsTrackerApp
import app.helpers.AdConfig
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.WorldPlacesDetailFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.PreviewSavedPlacesActivity
import database.PlacesDbHelper
import model.RoutePlace
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    /**
     * JUnit makes a new instance for each test, so this field always holds that test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * onEvent adds to this list on the thread that posts each event, in order, so events.last() is
     * the newest.
     */
    private val events = ArrayList<ScreenEvent>()

    @Subscribe
    fun onEvent(e: ScreenEvent) {
        events.add(e)
    }

    @Before
    fun setUp() {
        // Both permissions are granted before every test, so no screen stops at a permission
        // request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // sdkInitialized is static and would otherwise carry over; resetting it means each test
        // starts with ads uninitialised unless it sets the flag itself.
        AblGpsTrackerApp.sdkInitialized = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(f: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        return activity
    }

    private fun rows(f: Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id).also {
        // measure(0, 0) passes unspecified specs; the tall layout then binds enough rows for
        // getChildAt to reach them.
        it.measure(0, 0); it.layout(0, 0, 1000, 4000)
    }

    // The saved list is read on Dispatchers.IO: wait (up to 5 s) until it reaches the main thread.
    private fun savedRows(f: Fragment): RecyclerView {
        // The list is polled up to 100 times, 50 ms apart, and the view is looked up again on each
        // try, because it may have been re-created.
        repeat(100) { idle(); if (rows(f, R.id.places_button_rv).adapter != null) return rows(f, R.id.places_button_rv); Thread.sleep(50) }
        error("saved places never listed")
    }

    @Test
    fun hubsOpenTheirScreens() {
        AblGpsTrackerApp.sdkInitialized = true // the ads SDK is up, as after the splash
        // fragments[0] is the fragment that host() just added.
        val old = host(ExplorePLacesFragment()).supportFragmentManager.fragments[0]
        // A user with ads allowed gets the native ad.
        assertTrue(old.requireView().findViewById<ViewGroup>(R.id.ads_parent).childCount > 0)
        // The four buttons are clicked in this order, and each click is expected to post exactly
        // one event.
        listOf(R.id.nearby_places_button, R.id.saved_locations_button, R.id.historical_places, R.id.seven_wonders)
            .forEach { old.requireView().findViewById<View>(it).performClick() }
        // Both gallery buttons post the same type and differ only by screenKey, which picks the
        // gallery.
        assertEquals(
            listOf("nearby_list" to null, "saved_PLACES_fragment" to null,
                "historical_places" to "historical_places", "historical_places" to "seven_wonders"),
            events.map { it.type to it.screenKey })

        val hub = ExplorePLacesNewFragment()
        host(hub)
        val pages = hub.childFragmentManager
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f0" is the first
        // page.
        assertTrue(pages.findFragmentByTag("f0") is PlacesListFragment)
        // The four tab labels are read, in order, from these four ids.
        assertEquals(listOf("Nearby places", "Saved places", "Famous places", "Seven wonders"),
            listOf(R.id.route_text_view, R.id.qibla_textView, R.id.speedometer_text_view, R.id.weather_textView)
                .map { hub.requireView().findViewById<TextView>(it).text.toString() })
        // This button selects the fourth page, tagged "f3", whose gallery shows the wonders title.
        hub.requireView().findViewById<View>(R.id.weather_button).performClick(); idle()
        val wonders = pages.findFragmentByTag("f3") as HistoricalPlacesFragment
        assertEquals("7 Wonders Of World", wonders.binding.activityTitle.text)
        // Back on the first page, a fresh page stands where the destroyed one was.
        hub.requireView().findViewById<View>(R.id.compass_button).performClick(); idle()
        assertTrue(pages.findFragmentByTag("f0")!!.isResumed)
        // A hub left before its ad's answer comes ignores the answer.
        val fm = hub.parentFragmentManager
        val left = ExplorePLacesNewFragment()
        // The hub is added and removed before idle runs its pending work; the test passes as long
        // as nothing throws afterwards.
        fm.beginTransaction().add(android.R.id.content, left).commitNow(); fm.beginTransaction().remove(left).commitNow(); idle()
    }

    @Test
    fun categoryOpensMapsOnTheFix() {
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        val list = PlacesListFragment()
        host(list)
        val grid = rows(list, R.id.places_button_rv)
        // Before any fix the maps app searches around its own position.
        grid.getChildAt(0).performClick(); idle()
        // With no fix yet, the intent uses 0,0 and the query of child 0, "restaurants".
        assertEquals(Uri.parse("geo:0,0?q=restaurants"), shadowOf(app).nextStartedActivity?.data)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.5; longitude = 2.25; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
        // The grid shows one cell for each entry of AdConfig.placeCategories.
        assertEquals(AdConfig.placeCategories.size, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick(); idle()
        val opened = shadowOf(app).nextStartedActivity ?: error("not opened: " + ShadowToast.getTextOfLatestToast())
        // After the fix, the same click sends geo:48.5,2.25?q=restaurants, pinned to the maps
        // package.
        assertEquals(Uri.parse("geo:48.5,2.25?q=restaurants"), opened.data)
        assertEquals("com.google.android.apps.maps", opened.`package`)
    }

    @Test
    fun locationUpdatesStartOnceTheSettingsDialogIsAcceptedAndStopWhileNotResumed() {
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        // With both providers off, opening the list is expected to raise the location settings
        // dialog through an IntentSender, which the shadow records.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false); lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val list = PlacesListFragment()
        val activity = host(list)
        val dialog = shadowOf(activity).lastIntentSenderRequest ?: error("no settings dialog")
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // GPS is turned on before a RESULT_OK reply, so the reply leads to exactly one registered
        // listener.
        shadowOf(activity).callOnActivityResult(dialog.requestCode, android.app.Activity.RESULT_OK, null); idle()
        assertEquals(1, lm.locationUpdateListeners.size)
        // Capping the fragment at STARTED pauses it, which must remove the listener; raising it
        // back to RESUMED must register exactly one again.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(list, androidx.lifecycle.Lifecycle.State.STARTED).commitNow(); idle()
        assertEquals(0, lm.locationUpdateListeners.size)
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(list, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow(); idle()
        assertEquals(1, lm.locationUpdateListeners.size)
    }

    @Test
    fun categoryWithoutMapsAppOnlyToasts() {
        val list = PlacesListFragment()
        host(list)
        // With no activity able to handle the intent, clicking child 1 only shows this toast and
        // starts nothing.
        rows(list, R.id.places_button_rv).getChildAt(1).performClick(); idle()
        assertEquals("Cannot Perform This Action In Your Region", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedPlacesListDeleteAndPreview() {
        // The test writes straight to the same database file the list reads, using two rows of six
        // values each; column 1 holds the name, as getString(1) below shows.
        val db = PlacesDbHelper(app, "places_data_db", null, 1)
        db.execSql("INSERT INTO Places VALUES(null,'Home','1 Main St','10.5','20.5','')")
        db.execSql("INSERT INTO Places VALUES(null,'Work','2 Side St','11.5','21.5','')")
        val saved = ListSavedPLacesFragment()
        val fm = host(saved).supportFragmentManager
        var list = savedRows(saved)
        assertEquals(2, list.adapter!!.itemCount)
        // Deleting row 0 removes "Home", so one row, "Work", is left in both the database and the
        // adapter.
        list.getChildAt(0).findViewById<View>(R.id.delete_place_button).performClick(); idle()
        assertEquals("Places deleted successfully", ShadowToast.getTextOfLatestToast())
        db.getAllData().use { assertEquals(1, it.count); it.moveToFirst(); assertEquals("Work", it.getString(1)) }
        list = rows(saved, R.id.places_button_rv)
        assertEquals(1, list.adapter!!.itemCount)
        // A re-created view lists the rows once.
        fm.beginTransaction().detach(saved).commitNow(); fm.beginTransaction().attach(saved).commitNow()
        list = savedRows(saved)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        // Clicking a row stores it in AdConfig and posts the preview event.
        assertEquals("Work", AdConfig.getRoutePlace().name)
        assertEquals("preview_saved_PLACES_fragment", events.last().type)
        // Leaving the list ends its location updates.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        fm.beginTransaction().remove(saved).commitNow(); idle()
        assertTrue(locations.locationUpdateListeners.isEmpty())
        // A list left before its rows are read drops them, with no failure on the main thread.
        val failures = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Failures in posted work reach the thread's uncaught-exception handler; this one collects
        // them instead.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        val early = ListSavedPLacesFragment()
        // The fragment is removed at once, so the database read can finish only after the fragment
        // is gone.
        fm.beginTransaction().add(android.R.id.content, early).commitNow(); fm.beginTransaction().remove(early).commitNow()
        // Sleeping 10 times 100 ms, with an idle after each, gives the background read about a
        // second to deliver.
        repeat(10) { Thread.sleep(100); idle() }
        // The old handler is restored before the assertion, so a failed check cannot leave the
        // collector installed.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), failures)
        // A list kept on the back stack while its activity is made again twice saves its state.
        val made = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        made.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ListSavedPLacesFragment()).commitNow()
        made.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit(); idle()
        made.recreate().recreate()
    }

    @Test
    fun galleriesListTheirImages() {
        // The "from" argument chooses the gallery: "historical_places" lists 9 images and
        // "seven_wonders" lists 7.
        val famous = HistoricalPlacesFragment().apply { arguments = bundleOf("from" to "historical_places") }
        host(famous)
        assertEquals("World Famous Places", famous.binding.activityTitle.text)
        assertEquals(9, famous.binding.historicalPlacesRv.adapter!!.itemCount)
        val wonders = HistoricalPlacesFragment().apply { arguments = bundleOf("from" to "seven_wonders") }
        host(wonders)
        val gallery = rows(wonders, R.id.historical_places_rv)
        assertEquals(7, gallery.adapter!!.itemCount)
        gallery.getChildAt(2).performClick()
        val e = events.last()
        // The item's position travels as the string "2", and its image path under SevenWonders/
        // travels as screenKey.
        assertEquals("world_places_detail" to "2", e.type to e.extra)
        assertTrue(e.screenKey!!.startsWith("SevenWonders/"))
    }

    @Test
    fun previewShowsThePlaceAndSharesIt() {
        AdConfig.selectPlace(RoutePlace("Work", "2 Side St", "11.5", "21.5", "", 2))
        val preview = Robolectric.buildActivity(PreviewSavedPlacesActivity::class.java).setup().get()
        idle()
        // No saved "From" position and no fix yet: the camera starts on the place.
        val map = preview.findViewById<View>(R.id.google_map).let { (it as android.view.ViewGroup).getChildAt(0) as TextView }
        assertTrue(map.text.toString(), map.text.startsWith("Map 11.5,21.5") && map.text.endsWith("markers [ 11.5,21.5]"))
        preview.findViewById<View>(R.id.select_location_button).performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, and that share intent carries
        // the place as a daddr link.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://maps.google.com/maps?daddr=11.5,21.5", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide scales its images as on a device
    fun detailShowsTextAndOpensStreetView() {
        AblGpsTrackerApp.sdkInitialized = true
        val detail = WorldPlacesDetailFragment().apply {
            // The image path is percent-escaped; the title check below expects the plain name with
            // the escapes resolved.
            arguments = bundleOf("img" to "SevenWonders/Chich%C3%A9n Itz%C3%A1, Mexico.png", "pos" to "0")
        }
        host(detail)
        val v = detail.requireView()
        assertEquals("Chichén Itzá, Mexico", v.findViewById<TextView>(R.id.activity_title).text)
        assertEquals(app.getString(R.string.chichen_itza), v.findViewById<TextView>(R.id.place_detail).text.toString())
        // Once Glide has set the image, the text and the button still show in the window.
        for (i in 0 until 100) { idle(); if (v.findViewById<android.widget.ImageView>(R.id.top_img).drawable.let { it != null && it !is android.graphics.drawable.GradientDrawable }) break; Thread.sleep(50) }
        idle()
        assertTrue(v.findViewById<ViewGroup>(R.id.ads_parent).childCount > 0) // ads allowed: the native ad
        val button = IntArray(2).also { v.findViewById<View>(R.id.view_on_map).getLocationInWindow(it) }
        // The detail text must have some height, and the button's bottom edge must lie within the
        // 360x640 dp window set by the qualifiers.
        assertTrue(v.findViewById<View>(R.id.place_detail).height > 0 && button[1] + v.findViewById<View>(R.id.view_on_map).height <= v.rootView.height)
        v.findViewById<View>(R.id.view_on_map).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link holds the place name with spaces turned into "+", cut off before the comma.
        assertTrue(opened.dataString!!.startsWith("https://www.google.com/maps/place/Chichén+Itzá/"))
    }
}
