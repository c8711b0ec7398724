/*
 * Hosts the home screen: a navigation drawer around a NavHostFragment, which other screens drive
 * by posting ScreenEvents on the default EventBus. onEvent turns each event type into either a
 * navController destination with a Bundle of arguments or a started activity. Back presses go
 * through one callback that closes the drawer, offers the exit dialog at the start destination, or
 * shows an interstitial through the app container's ad manager and pops afterwards. Hosted
 * fragments use the public helpers to show ads, set the title or refresh the subscription row.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.helpers.AdConfig
import app.helpers.ExitDialogs
import app.helpers.PolicyLinkOpener
import app.ui.binding.HomeControllerBinding
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils.NotificationAlarmReceiver
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.FuelMainScreen
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.LocationFromGoogleMapActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps.PreviewSavedPlacesActivity
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Home shell: the drawer, the navigation host with HomeFragment first, and the routing of ScreenEvents. */
class HomeControllerActivity : AppCompatActivity() {

    private lateinit var binding: HomeControllerBinding
    /**
     * Public and set in onCreate from the NavHostFragment in nav_host_fragment; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Read again on each use; the !! throws a NullPointerException if the application has no
     * container, so the ad and subscription calls below depend on it being set up first.
     */
    private val appContainer get() = (application as AblGpsTrackerApp).appContainer!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Each callback object is built on every click and invoked at once with true.
        binding.shareAppLayout.setOnClickListener { ShareAppCallback(this)(true) }
        binding.privacyPolicyLayout.setOnClickListener { OpenPrivacyPolicyCallback(this)(true) }
        binding.moreAppLayout.setOnClickListener { OpenDeveloperPageCallback(this)(true) }
        binding.rateAppLayout.setOnClickListener { ExitDialogs.showRatingDialog(this, ShowInterstitialAdCallback(this)) }
        binding.cancelSubLayout.setOnClickListener { EventBus.getDefault().post(ScreenEvent("cancel_sub")) }
        binding.closeButton.setOnClickListener { binding.drawer.closeDrawers() }
        // Registered with this activity as lifecycle owner, so it is active only while the
        // activity is at least started, and it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Checked in order: an open drawer wins over navigation, and only the graph's
                // start destination leads to the exit dialog; a deeper destination shows an
                // interstitial keyed by AdConfig's current screen, then pops through
                // NavControllerPopCallback.
                if (binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawers()
                else if (navController.currentDestination?.id == navController.graph.startDestinationId)
                    ExitDialogs.showExitDialog(this@HomeControllerActivity, getString(R.string.exit_header),
                        getString(R.string.exit_desc), appContainer.adManager, ExitAppCallback(this@HomeControllerActivity))
                else showAdThen(AdConfig.getCurrentScreen(), NavControllerPopCallback(this@HomeControllerActivity))
            }
        })
        // The subscription lasts until onDestroy, so ScreenEvents posted while this activity is in
        // the background are still handled here.
        EventBus.getDefault().register(this)
        refreshUi()
        // Arms the reminder alarm and the periodic reminder work for this run of the app.
        NotificationAlarmReceiver().scheduleNextAlarm(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: ScreenEvent) {
        // Types are matched as exact, case-sensitive strings, and a type with no branch is
        // ignored. Several types share one destination, for example the three map styles all open
        // myLocationFragment with a different style argument, and world_places_detail passes
        // screenKey as img and extra as pos.
        when (event.type) {
            "open_nav_drawer" -> binding.drawer.openDrawer(GravityCompat.START)
            "removeAds" -> startActivity(Intent(this, PremiumActivity::class.java).putExtra("from_key", "home"))
            "policy" -> OpenPrivacyPolicyCallback(this)(true)
            "openCPLink" -> openUrl(AdConfig.getPolicyLink(), this)
            "cancel_button" -> refreshUi()
            "go_back" -> showAdThen(event.screenKey ?: "", NavControllerPopCallback(this))
            "location_frag" -> open(R.id.myLocationFragment, "style" to "default")
            "satellite_frag" -> open(R.id.myLocationFragment, "style" to "Satellite")
            "traffic_frag" -> open(R.id.myLocationFragment, "style" to "Traffic")
            "mark_location" -> startActivity(Intent(this, LocationFromGoogleMapActivity::class.java))
            "parking_screen" -> open(R.id.carParkingFragment)
            "park_vechicle" -> open(R.id.parkOnMapFragment)
            "Find_vechicle" -> open(R.id.savedParkingFragment)
            "routes_fragment", "cab_booking" -> open(R.id.carBookingFragment)
            "find_mid_screen" -> open(R.id.findMidPointFragment)
            "area_calculator" -> open(R.id.areaCalculatorFragment)
            "world_clock" -> open(R.id.worldClockFragment)
            "explore_places" -> open(R.id.explorePlacesFragment)
            "nearby_list" -> open(R.id.placesListFragment)
            "saved_PLACES_fragment" -> open(R.id.savedPlacesFragment)
            "historical_places" -> open(R.id.historicalPlacesFragment, "from" to event.screenKey)
            "world_places_detail" -> open(R.id.worldPlacesDetailFragment, "img" to event.screenKey, "pos" to event.extra)
            "preview_saved_PLACES_fragment" -> startActivity(Intent(this, PreviewSavedPlacesActivity::class.java))
            "travel_tools" -> open(R.id.travelToolsFragment)
            "live_maps_screen", "gps_tools_screen" -> open(R.id.allToolsFragment)
            "compass" -> open(R.id.compassFragment)
            "qibla_compass" -> open(R.id.qiblaCompassFragment)
            "days_calculator" -> open(R.id.daysCalculatorFragment)
            "weather" -> open(R.id.weatherFragment)
            "fuel_prices" -> startActivity(Intent(this, FuelMainScreen::class.java))
        }
    }

    /**
     * Spreads the pairs into a Bundle; with no pairs the destination gets an empty Bundle, and a
     * null value such as a missing screenKey is stored as a null entry.
     */
    private fun open(destination: Int, vararg args: Pair<String, Any?>) = navController.navigate(destination, bundleOf(*args))

    /**
     * The ad manager decides whether an ad appears for eventStr and hands a Boolean to then, so
     * the back and go_back paths pop only when it invokes then.
     */
    fun showAdThen(eventStr: String, then: (Boolean) -> Unit) = appContainer.adManager.showInterstitial(this, eventStr, then)

    /**
     * Same as showAdThen under a second name.
     */
    fun showInterstitialAd(eventStr: String, then: (Boolean) -> Unit) = showAdThen(eventStr, then)

    fun openUrl(url: String, activity: Activity) = PolicyLinkOpener.openPolicyUrl(url, activity)

    fun setAdsEnabled(enabled: Boolean) = AdConfig.setAdsEnabled(enabled)

    fun setActionBarTitle(title: String) {
        binding.titleTextView.text = title
    }

    /** Only a subscriber has a subscription to cancel. */
    fun refreshUi() {
        // Runs from onCreate and on each cancel_button event; the adHelper!! throws if the
        // container has no ad helper.
        binding.cancelSubLayout.visibility = if (appContainer.adHelper!!.isSubscribed()) View.VISIBLE else View.GONE
    }

    /**
     * Both this and resumeFlow only rerun refreshUi.
     */
    fun refreshContent() = refreshUi()

    fun resumeFlow() = refreshUi()
}
