/*
 * Robolectric tests of the start path. They cover GpsSplash's routing by launch state, a
 * subscriber's immediate route, the end of onboarding, the premium screen's price and purchase,
 * and remote-config defaults. splashRoute builds GpsSplash, idles five seconds of looper time and
 * returns the intent the splash started. Preferences under PREF_NAME carry the launch count from
 * one splash run to the next within a test. reset clears the static
 * BillingConnector.ownedProductIds and InterstitialAd.showError after each test.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import ads.appopen.AdManager
import app.helpers.AdConfig
import app.helpers.PolicyLinkOpener
import app.helpers.RemoteConfigHelper
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.GpsSplash
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.SplashOnboardActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import connector.BillingConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** S1 to S3 and S6: the splash routes, onboarding, premium and remote config. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AblGpsTrackerApp
    private val prefs get() = app.getSharedPreferences("PREF_NAME", 0)

    /**
     * Five seconds by default for the splash runs; the screen tests pass 1.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun splashRoute(): Intent {
        val splash = Robolectric.buildActivity(GpsSplash::class.java).setup().get()
        idle()
        // The next started activity, or null if the splash started none. Callers dereference it,
        // so a missing route fails the test.
        return shadowOf(splash).nextStartedActivity
    }

    @After
    fun reset() {
        // Both are static and outlive the test. Clearing them keeps a purchase or a show error
        // from reaching the next test.
        BillingConnector.ownedProductIds.clear()
        InterstitialAd.showError = null
    }

    @Test
    fun splashCountsTheLaunchAndRoutesByState() {
        AblGpsTrackerApp.sdkInitialized = false // a cold start: the ads SDK not yet initialized
        // First run: launch_count goes from 0 to 1 and first_launch has not been cleared, so the
        // splash routes to onboarding.
        assertEquals(SplashOnboardActivity::class.java.name, splashRoute().component!!.className)
        // A log line under the tag Dismissed is taken as proof that the splash interstitial ran.
        assertTrue("splash interstitial shown", ShadowLog.getLogsForTag("Dismissed").isNotEmpty())
        assertEquals(1, prefs.getInt("launch_count", 0))
        // Once first_launch is false, the second run (count 2) goes to Home and the third (count
        // 3) to Premium.
        prefs.edit().putBoolean("first_launch", false).apply()
        InterstitialAd.showError = AdError(0, "Not ready") // a splash ad that fails to show still lets the splash go on
        assertEquals(HomeControllerActivity::class.java.name, splashRoute().component!!.className)
        InterstitialAd.showError = null
        val premium = splashRoute()
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // The splash passes splash as from_key; Home and onboarding pass their own values.
        assertEquals("splash", premium.getStringExtra("from_key"))
    }

    @Test
    fun subscriberSkipsTheCountdown() {
        prefs.edit().putBoolean(AdConfig.premiumKey(), true).apply()
        val splash = Robolectric.buildActivity(GpsSplash::class.java).setup().get()
        // No idle: a subscriber is routed to Home during setup() itself.
        assertEquals(HomeControllerActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingEndClearsFirstLaunchAndOpensPremiumWithItsPolicyLink() {
        // Fetches the config so AdConfig.getPolicyLink has the value the policy button opens.
        RemoteConfigHelper.fetchConfig()
        val browser = ComponentName("browser", "Browser")
        // Registers an activity for http VIEW intents, so the policy link's intent resolves to a
        // handler.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        val onboarding = Robolectric.buildActivity(SplashOnboardActivity::class.java).setup().get()
        val next = onboarding.findViewById<android.view.View>(R.id.next_button)
        // Three Next clicks page through onboarding, and the third ends it and starts Premium.
        repeat(3) { next.performClick(); idle(1) }
        val premium = shadowOf(onboarding).nextStartedActivity
        assertEquals("onboarding", premium.getStringExtra("from_key"))
        // Ending onboarding also clears the first-launch flag.
        assertFalse(app.appContainer!!.adHelper!!.isFirstLaunch())
        val screen = Robolectric.buildActivity(PremiumActivity::class.java, premium).setup().get()
        screen.findViewById<android.view.View>(R.id.policy_button).performClick()
        // The policy button starts a VIEW intent whose data is the configured policy link.
        assertEquals("http://www.company.example/privacy-policy.html", shadowOf(screen).nextStartedActivity.dataString)
        PolicyLinkOpener.openPolicyUrl(AdConfig.getPolicyLink(), null) // no activity: ignored
    }

    @Test
    fun premiumShowsPriceAndStaysUnpaidUntilAPurchase() {
        val intent = Intent(app, PremiumActivity::class.java).putExtra("from_key", "navigation")
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        idle(1)
        // After one second of looper time the SKU text holds the price.
        assertEquals("$1.99", premium.findViewById<android.widget.TextView>(R.id.sku_text).text.toString())
        // free_tries_over_title is visible while the user has not subscribed.
        assertEquals(android.view.View.VISIBLE, premium.findViewById<android.view.View>(R.id.free_tries_over_title).visibility)
        premium.findViewById<android.view.View>(R.id.subscribe_now).performClick()
        idle(1)
        // With no owned product, the subscribe click leaves the user unsubscribed.
        assertFalse(app.appContainer!!.adHelper!!.isSubscribed())
        // Adding the weekly product id lets the next click find a purchase.
        BillingConnector.ownedProductIds.add(app.getString(R.string.sub_id_Weekly))
        premium.findViewById<android.view.View>(R.id.subscribe_now).performClick()
        idle(1)
        assertTrue(app.appContainer!!.adHelper!!.isSubscribed())
        val restart = shadowOf(premium).nextStartedActivity
        // After the purchase, Premium starts GpsSplash again.
        assertEquals(GpsSplash::class.java.name, restart.component!!.className)
    }

    @Test
    fun remoteConfigAppliesItsDefaults() {
        RemoteConfigHelper.fetchConfig()
        idle(1)
        assertEquals("http://www.company.example/privacy-policy.html", AdConfig.getPolicyLink())
        // The click frequency defaults to 4, which matches the every-fourth-call pattern HomeTest
        // checks on the interstitial counter.
        assertEquals(4, AdManager.getClickFrequencyValue())
    }
}
