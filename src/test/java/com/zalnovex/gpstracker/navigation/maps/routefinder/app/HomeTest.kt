/*
 * Robolectric tests of Home's tiles, drawer, back handling and ads. Each test builds
 * HomeControllerActivity through home(). home() first runs initWork to set the SDK flag and the
 * startup provider, then idles the looper for two seconds so posted work settles. The tests click
 * views and read the started intents, the NavController destination, dialogs and the native-ad
 * container. They also drive AdManager's static click counter and the process lifecycle. Premium
 * is switched on by writing AdConfig.premiumKey() as true into the PREF_NAME preferences.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.appopen.AdManager
import app.helpers.AdConfig
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import android.widget.RatingBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** S4 and S5: Home's tiles, drawer and back, and the ads that it shows. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AblGpsTrackerApp

    /**
     * idleFor also advances the looper clock, so tasks posted with a delay within those seconds
     * run too.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun initWork() {
        // Set before any activity is built, so Home starts as it does after the splash.
        AblGpsTrackerApp.sdkInitialized = true
        // What a device does at process start: the manifest's startup provider (ProcessLifecycleOwner, WorkManager).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
    }

    private fun home(): HomeControllerActivity {
        initWork()
        // setup() takes the activity through create, start, resume and visible. The idle then lets
        // Home's posted work finish before views are read.
        return Robolectric.buildActivity(HomeControllerActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun removeAdsTileOpensPremiumAndTheDrawerSharesAndRates() {
        val home = home()
        home.findViewById<View>(R.id.removeAds).performClick()
        val premium = shadowOf(home).nextStartedActivity
        // The tile starts PremiumActivity and passes home as from_key.
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertEquals("home", premium.getStringExtra("from_key"))
        home.findViewById<View>(R.id.share_app_button).performClick()
        // Sharing goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
        // Five stars: the ad step, then the store page.
        home.findViewById<View>(R.id.rate_app_button).performClick()
        // The rating dialog is the latest dialog shown after the click.
        val rate = ShadowDialog.getLatestDialog()
        rate.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 5f
        rate.findViewById<View>(R.id.yes_button).performClick()
        idle()
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/details"))
    }

    @Test
    fun aTileOpensItsScreenAndGoBackReturnsHome() {
        val home = home()
        // WorkManager started from the manifest, and Home armed the reminder work.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification_reminder").get().single().state)
        // The parking tile navigates inside Home's NavController rather than starting an activity,
        // so the check reads currentDestination.
        home.findViewById<View>(R.id.park_find_button).performClick()
        idle()
        assertEquals(R.id.carParkingFragment, home.navController.currentDestination!!.id)
        // go_back is posted on the EventBus with an interstitial name. After idling, the
        // NavController is back at homeFragment.
        EventBus.getDefault().post(ScreenEvent("go_back", "ParkingScreen_b_Interstitial"))
        idle()
        assertEquals(R.id.homeFragment, home.navController.currentDestination!!.id)
    }

    @Test
    fun backOnHomeAsksTheExitDialog() {
        val home = home()
        // Back on Home does not finish the activity. It shows the exit dialog, recognised by its
        // btn_yes view.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes))
    }

    @Test
    fun homeShowsANativeAdUnlessPremium() {
        // No fill on every native unit: the show gives up rather than loading again and again.
        AdLoader.loadError = LoadAdError(3, "No fill")
        // This first Home only serves as host for a direct showSmallNative call while the no-fill
        // error is set.
        val noFill = home()
        app.appContainer!!.adManager.showSmallNative(noFill, "native_big", FrameLayout(noFill), true, true)
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 100 single tasks rather than idle(), so a show that kept posting new loads
        // could not hang the test. The queue must be empty afterwards.
        repeat(100) { if (!looper.isIdle) looper.runOneTask() }
        // Cleared before the second Home, whose container must then hold the ad.
        AdLoader.loadError = null
        assertTrue(looper.isIdle)
        val home = home()
        assertTrue(home.findViewById<ViewGroup>(R.id.nativeAd).childCount > 0)
        // With premium set, a third Home leaves the nativeAd container empty.
        app.getSharedPreferences("PREF_NAME", 0).edit().putBoolean(AdConfig.premiumKey(), true).apply()
        assertEquals(0, home().findViewById<ViewGroup>(R.id.nativeAd).childCount)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        ads.appopen.AppOpenAdManager.setAdShowing(true)
        initWork()
        // The provider started ProcessLifecycleOwner; it follows the activities of the first app of this
        // (shared) sandbox, so the test moves the process to the background and back itself.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The provider must already have moved the process lifecycle to at least CREATED before
        // the test sends it events by hand.
        assertTrue(process.currentState.isAtLeast(Lifecycle.State.CREATED))
        Robolectric.buildActivity(HomeControllerActivity::class.java).setup()
        idle()
        // Home's setup has loaded an app-open ad before the process goes to the background.
        assertTrue(app.appOpenManager!!.hasAppOpenAd())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        idle()
        // ON_STOP then ON_START marks leaving the app and coming back. The check passes if the ad
        // is either used up or showing.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(!app.appOpenManager!!.hasAppOpenAd() || app.appOpenManager!!.isShowingAd())
    }

    @Test
    fun interstitialIsDueOnEveryNthClickAndNeverForPremium() {
        val home = home()
        val ads = app.appContainer!!.adManager
        // An interstitial is loaded first, so a due call has an ad to show.
        ads.loadInterstitial1(home) {}
        idle()
        // The counter is static and outlives earlier tests, so it is reset. From 0, the callback
        // gets false three times and true on the fourth call.
        AdManager.CURRENT_CLICK_COUNT = 0
        val shown = mutableListOf<Boolean>()
        repeat(4) { ads.showInterstitial(home, "HomeTest") { shown += it }; idle() }
        assertEquals(listOf(false, false, false, true), shown)
        // A due ad that fails to show still lets the caller go on.
        AdManager.CURRENT_CLICK_COUNT = 7
        InterstitialAd.showError = AdError(0, "Not ready")
        ads.showInterstitial(home, "HomeTest") { shown += it }; idle()
        // Cleared because the static error would fail every later show in this process.
        InterstitialAd.showError = null
        assertEquals(listOf(false, false, false, true, false), shown)
        app.getSharedPreferences("PREF_NAME", 0).edit().putBoolean(AdConfig.premiumKey(), true).apply()
        // For premium the callback answers true without any idle, so shown.last() can be read at
        // once.
        ads.showInterstitial(home, "HomeTest") { shown += it }
        assertEquals(true, shown.last())
    }
}
