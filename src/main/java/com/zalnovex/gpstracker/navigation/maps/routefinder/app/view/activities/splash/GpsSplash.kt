/*
 * Runs the app's splash screen. It hides the system bars, raises a stored launch count, starts ad
 * SDK setup and a remote config fetch, and then picks the next screen. Subscribed users go
 * straight to home. Everyone else waits through a countdown, may see a splash interstitial if one
 * became ready, and is then routed to onboarding on first launch, to premium once the launch count
 * reaches the max threshold, and home otherwise. The adsReady flag links the SDK completion
 * callback, which sets it, with the countdown's onFinish, which reads it through showAd.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.helpers.AdConfig
import app.helpers.RemoteConfigHelper
import app.ui.binding.GpsSplashBinding

import application.AblGpsTrackerApp

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GpsSplash : AppCompatActivity() {

    private lateinit var binding: GpsSplashBinding
    private lateinit var windowInsetsController: WindowInsetsControllerCompat
    /**
     * Stays false until waitForAdsReady or the loader callback sets it; if it is still false when
     * the countdown ends, showAd skips the ad.
     */
    private var adsReady = false

    // Countdown length in seconds
    private val splashDelaySeconds: Long = 4
    /**
     * Stays null for subscribed users, who never start a countdown; onDestroy cancels it through a
     * safe call.
     */
    private var countdown: CountDownTimer? = null

    // =================== ROUTING ===================


    private fun launchHome() {
        try {
            startActivity(Intent(this, HomeControllerActivity::class.java))
            // The splash is finished 700 ms after the next activity starts; if startActivity
            // throws, the exception is only printed and the splash stays open.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 700)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchOnboarding() {
        try {
            startActivity(Intent(this, SplashOnboardActivity::class.java))
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 700)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchPremium() {
        try {
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("from_key", "splash")
            startActivity(intent)
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 700)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // ========= Hide system bars =========
    private fun hideSystemBars() {
        // If the decor view yields no insets controller, the elvis return exits before the
        // lateinit field is assigned and before the legacy flags below are set.
        windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)?.also { controller ->
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } ?: return
        // Also sets the older flag-based fullscreen and hidden-navigation visibility next to the
        // compat controller call.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    // ========= Wait for cached splash ad =========

    private fun waitForAdsReady() {
        // An interstitial the ad manager already holds counts as ready at once; otherwise a splash
        // load starts and its loaded flag becomes adsReady. A null appContainer or adManager skips
        // both branches' work except the else, leaving adsReady false.
        if ((application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd == null)
            (application as AblGpsTrackerApp).appContainer?.adManager?.loadSplashInterstitial1(this) { loaded ->
                updateAdsReady(loaded)
            } else {
            adsReady = true
        }
    }

    fun updateAdsReady(ready: Boolean) {
        adsReady = ready
    }

    /**
     * On the not-ready path, shown gets false at once. On the ready path, shown receives the
     * success value from showSplashInterstitial, but a null appContainer or adManager there means
     * shown is never called.
     */
    fun showAd(eventStr: String, shown: (Boolean) -> Unit) {
        if (adsReady) {
            (application as AblGpsTrackerApp).appContainer?.adManager?.showSplashInterstitial(this, eventStr) { success ->
                shown(success)
            }
        } else {
            shown(false) }
    }
    // =================== LIFECYCLE ===================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // ========= Full screen setup =========
        hideSystemBars()


        // ========= Register this activity as current =========
        (this.application as AblGpsTrackerApp).currentActivity = this
        // ========= Increment launch count =========
        (application as AblGpsTrackerApp).appContainer!!.adHelper?.setLaunchCount(
            (application as AblGpsTrackerApp).appContainer!!.adHelper?.getLaunchCount()!! + 1)
        // ========= Initialize =========
        binding = GpsSplashBinding.inflate(layoutInflater)
        // The launch count raised just above is the value onFinish later compares to the max
        // threshold, so with threshold 5 a stored count of 4 becomes 5 here and routes to premium.
        setContentView(binding.root)

        // ========= Step 1: MobileAds Initialization =========
        CoroutineScope(Dispatchers.Main).launch {
            try {
                MobileAds.initialize(this@GpsSplash) {
                    // Runs in the initialization completion callback, so sdkInitialized becomes true
                    // only after MobileAds has finished initializing.
                    AblGpsTrackerApp.sdkInitialized = true
                    (application as AblGpsTrackerApp).appContainer?.adManager!!.setConsentValue(
                        (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getBoolean("ConsentValue"))
                    // The splash interstitial can only load once the SDK reports initialized.
                    waitForAdsReady()

                    // Builds one error-level log entry with two lines per adapter, its class-name
                    // length with description and with initialization state, while println writes
                    // each full pair to stdout.
                    val status = it.adapterStatusMap
                    val stringBuilder = StringBuilder()
                    for ((adapterClass, adapterStatus) in status) {
                        println(adapterClass + " = " + adapterStatus)
                        stringBuilder.append(adapterClass.length.toString() + "===>" + adapterStatus.description).append("\n")
                        stringBuilder.append(adapterClass.length.toString() + "===>" + adapterStatus.initializationState).append("\n")
                    }
                    Log.e("Ads SDK Status", stringBuilder.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ========= Step 2: Fetch Remote Config =========
        CoroutineScope(Dispatchers.Main).launch {
            // The fetch runs in its own coroutine, and nothing here waits for it before the
            // countdown or the routing decision.
            RemoteConfigHelper.fetchConfig()
        }
        // The app-wide consent flag is copied synchronously here, while the ad manager's copy is
        // set only later inside the SDK completion callback.
        AblGpsTrackerApp.consentValue =
            (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getBoolean("ConsentValue")
        // ========= Step 3: Start splash countdown =========
        (application as AblGpsTrackerApp).appContainer!!.adHelper!!.setAdsState(2)
        // Subscribers skip the countdown and ad entirely, though the MobileAds initialization
        // launched above still runs.
        if ((application as AblGpsTrackerApp).appContainer!!.adHelper!!.isSubscribed()) {
            AdConfig.setAdsEnabled(false)
            launchHome()
        } else {
            AdConfig.setAdsEnabled(true)
            // The ad area is made visible only for non-subscribers, who are the only ones the
            // countdown serves.
            binding.adContent.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                startCountdown(splashDelaySeconds)
            }
        }

    }

    override fun onDestroy() {
        // Cancelling stops onFinish from showing an ad or launching a screen after this activity
        // is gone.
        countdown?.cancel()
        super.onDestroy()
    }

    // =================== SPLASH TIMER ===================

    private fun startCountdown(seconds: Long) {
        // Runs seconds * 1000 ms with a tick every 1000 ms; with splashDelaySeconds = 4 the splash waits 4000
        // ms before onFinish.
        countdown = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Routing happens inside showAd's callback, so the next screen opens only after
                // the ad flow reports back, and the result value does not change the route.
                showAd("") { result ->
                    if ((application as AblGpsTrackerApp).appContainer!!.adHelper!!.isFirstLaunch())
                        launchOnboarding()
                    else {
                        Log.e("Max Threshold==========>","======>"+(application as AblGpsTrackerApp).appContainer!!.adHelper!!.getMaxThreshold())
                        Log.e("AppLaunchCount==========>","======>"+(application as AblGpsTrackerApp).appContainer!!.adHelper!!.getLaunchCount())
                        // With a max threshold of 3, a launch count of 3 or more opens premium and
                        // a count of 2 opens home.
                        if ((application as AblGpsTrackerApp).appContainer!!.adHelper!!.getLaunchCount() >= (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getMaxThreshold())
                            launchPremium()
                        else
                            launchHome()
                    }

                }

            }
        }.start()
    }
}
