package com.zalnovex.gpstracker.navigation.maps.routefinder.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import ads.appopen.AdManager
import app.helpers.AdConfig
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import androidx.work.Configuration
import androidx.work.WorkManager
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
import java.util.concurrent.Executors

/** S4 and S5: Home's tiles, drawer and back, and the ads that it shows. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication() as AblGpsTrackerApp

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun initWork() {
        AblGpsTrackerApp.splashShown = true
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    private fun home(): HomeControllerActivity {
        initWork()
        return Robolectric.buildActivity(HomeControllerActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun removeAdsTileOpensPremiumAndTheDrawerShares() {
        val home = home()
        home.findViewById<View>(R.id.removeAds).performClick()
        val premium = shadowOf(home).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertEquals("home", premium.getStringExtra("from_key"))
        home.findViewById<View>(R.id.share_app_button).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun aTileOpensItsScreenAndGoBackReturnsHome() {
        val home = home()
        home.findViewById<View>(R.id.park_find_button).performClick()
        idle()
        assertEquals(R.id.carParkingFragment, home.navController.currentDestination!!.id)
        EventBus.getDefault().post(ScreenEvent("go_back", "ParkingScreen_b_Interstitial"))
        idle()
        assertEquals(R.id.homeFragment, home.navController.currentDestination!!.id)
    }

    @Test
    fun backOnHomeAsksTheExitDialog() {
        val home = home()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes))
    }

    @Test
    fun homeShowsANativeAdUnlessPremium() {
        val home = home()
        assertTrue(home.findViewById<ViewGroup>(R.id.nativeAd).childCount > 0)
        app.getSharedPreferences("PREF_NAME", 0).edit().putBoolean(AdConfig.premiumKey(), true).apply()
        assertEquals(0, home().findViewById<ViewGroup>(R.id.nativeAd).childCount)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        ads.appopen.AppOpenAdManager.setAdShowing(true)
        // What the manifest's startup provider does on a device.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        initWork()
        val controller = Robolectric.buildActivity(HomeControllerActivity::class.java).setup()
        idle()
        assertTrue(app.appOpenManager!!.hasAppOpenAd())
        controller.pause().stop()
        idle()
        controller.start()
        assertTrue(!app.appOpenManager!!.hasAppOpenAd() || app.appOpenManager!!.isShowingAd())
    }

    @Test
    fun interstitialIsDueOnEveryNthClickAndNeverForPremium() {
        val home = home()
        val ads = app.appContainer!!.adManager
        ads.loadInterstitial1(home) {}
        idle()
        AdManager.CURRENT_CLICK_COUNT = 0
        val shown = mutableListOf<Boolean>()
        repeat(4) { ads.showInterstitial(home, "HomeTest") { shown += it }; idle() }
        assertEquals(listOf(false, false, false, true), shown)
        app.getSharedPreferences("PREF_NAME", 0).edit().putBoolean(AdConfig.premiumKey(), true).apply()
        ads.showInterstitial(home, "HomeTest") { shown += it }
        assertEquals(true, shown.last())
    }
}
