/*
 * Shows a screen of travel tool buttons. Most taps post a ScreenEvent on the default EventBus for
 * a subscriber to handle, while the speedometer and currency converter taps start activities
 * directly, in some cases after an interstitial ad. onViewCreated sets up analytics, the status
 * bar, the listeners and then both ad loads. The load callbacks set the interstitialLoaded,
 * nativeAdLoaded and retryCount fields, and the show paths read them. A native ad fills adsParent
 * only for non-premium users with a loaded ad; in other cases the container is hidden.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.ui.binding.TravelToolsBinding
import org.greenrobot.eventbus.EventBus
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.spedometer.SpeedoMeterActivity
import callbacks.AdLoadCallback
import helpers.AdHelper
import events.ScreenEvent

class TravelToolsFragment : Fragment() {
    private lateinit var binding: TravelToolsBinding
    private lateinit var prefs: AdHelper
    /**
     * Set by the loadInterstitialAd callback, or set to true at once when the app-wide adManager
     * already holds an interstitial; read only by showInterstitial.
     */
    var interstitialLoaded = false

    /**
     * When no interstitial is loaded, the callback gets false right away, so callers can go on to
     * their next screen whatever the ad outcome.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        if (interstitialLoaded) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.showInterstitial(requireActivity(), "TravelToolsScreen_interstitial") {
                callback(it)
            }
        } else {
            callback(false)
        }
    }

    /**
     * Written only by the native load callback; showNativeAd reads it to choose between showing
     * the ad and hiding adsParent.
     */
    var nativeAdLoaded = false
    /**
     * Counts every native load result, success included, and bounds the retries in loadNativeAd
     * against AdConfig.maxLoadAttempts().
     */
    var retryCount = 0
    /**
     * The premium flag comes from the "PREF_NAME" preferences under AdConfig.premiumKey() and
     * defaults to false, so a missing key counts as non-premium.
     */
    private fun showNativeAd() {
        val activity = activity ?: return
        val sharedPref = activity.getSharedPreferences("PREF_NAME", MODE_PRIVATE)
        val purchased = sharedPref.getBoolean(AdConfig.premiumKey(), false)
        if (!purchased) {
            if (nativeAdLoaded) {
                (activity.application as AblGpsTrackerApp).appContainer?.adManager?.showSmallNative(activity, "native_big", binding.adsParent,true,true)
            } else {
                binding.adsParent.visibility=View.GONE
            }
        } else {
            binding.adsParent.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter;
        // binding must exist before onViewCreated, because the listeners and ad code use it.
        binding = TravelToolsBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException if initialize returns null.
        prefs = AdHelper().initialize(requireContext())!!
        // Records the screen name in AdConfig before the ad loads start; the same tag goes with
        // the go_back event below.
        AdConfig.setCurrentScreen("TravelToolScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "TravelToolScreen")
        applyStatusBarColor()
        setupClickListeners()
        loadNativeAd()
        loadInterstitialAd()
    }

    private fun applyStatusBarColor() {
        requireActivity().window.statusBarColor = resources.getColor(R.color.browser_actions_bg_grey, requireActivity().theme)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onGoBackClick(it) }
        binding.weatherButton.setOnClickListener { onWeatherClick(it) }
        binding.compassButton.setOnClickListener { onCompassClick(it) }
        binding.worldClockButton.setOnClickListener { onWorldClockClick(it) }
        binding.daysCalculatorButton.setOnClickListener { onDaysCalculatorClick(it) }
        binding.areaCalculatorButton.setOnClickListener { onAreaCalculatorClick(it) }
        binding.furlPricesButton.setOnClickListener { onFuelPricesClick(it) }
        binding.currencyConvertorButton.setOnClickListener { onCurrencyConverterClick(it) }
        binding.speedometerButton.setOnClickListener { onSpeedometerClick(it) }
        binding.qiblaCompassButton.setOnClickListener { onQiblaCompassClick(it) }
        binding.premiumButton.setOnClickListener { onRemoveAdsClick(it) }
    }

    private fun onGoBackClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("go_back", "TravelToolScreen_b_Interstitial"))
    }

    private fun onWeatherClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("weather"))
    }

    private fun onRemoveAdsClick(view: View) {
        // The button stays disabled for 700 ms to absorb repeated taps, and it is re-enabled on
        // the main looper on both the premium and the non-premium path.
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ reenableView(view) }, 700)
        // Throws if appContainer or adHelper is null.
        val adHelper = (requireActivity().application as AblGpsTrackerApp).appContainer!!.adHelper!!
        if (!adHelper.isPremiumUser()) {
            EventBus.getDefault().post(ScreenEvent("removeAds"))
        } else {
            Toast.makeText(requireContext(), "You are already a Premium User", Toast.LENGTH_SHORT).show()
        }
    }

    private fun reenableView(view: View) {
        view.isEnabled = true
    }

    private fun onCompassClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("compass"))
    }

    private fun onWorldClockClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("world_clock"))
    }

    private fun onDaysCalculatorClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("days_calculator"))
    }

    private fun onAreaCalculatorClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("area_calculator"))
    }

    private fun onFuelPricesClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("fuel_prices"))
    }

    private fun onCurrencyConverterClick(view: View) {
        try {
            val act = activity
            if (act != null) {
                (act as HomeControllerActivity).showInterstitialAd("") {
                    startActivity(Intent(act, CurrencyConverterActivity::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSpeedometerClick(view: View) {
        // With ads turned off, the speedometer opens at once; otherwise showInterstitial starts it
        // after the ad callback, whether that callback gets true or false.
        if (AdConfig.shouldShowAds()) {
            showInterstitial {
                 startActivity(Intent(requireActivity(), SpeedoMeterActivity::class.java))
            }
        } else {
            startActivity(Intent(requireActivity(), SpeedoMeterActivity::class.java))
        }
    }

    private fun onQiblaCompassClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("qibla_compass"))
    }
    private fun loadInterstitialAd(){
        // Reuses an interstitial that the shared adManager already holds instead of loading a
        // second one.
        if ((requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd == null) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadInterstitial1(requireActivity()) {
                this@TravelToolsFragment.interstitialLoaded = it
            }
        }else{
            interstitialLoaded=true
        }
    }
    private fun loadNativeAd() {
        val activity = activity ?: return

        val adHelper = (activity.application as AblGpsTrackerApp).appContainer!!.adHelper
        // Premium users skip the load entirely, so showNativeAd is never reached from here.
        if (!adHelper!!.isPremiumUser()) {
        (activity.application as AblGpsTrackerApp).appContainer?.adManager?.loadSmallNative1(activity, "TravelToolsScreen_native", true,
            object : AdLoadCallback {
                override fun onResult(loaded: Boolean?) {
                    if (loaded != null && loaded) {
                        // A successful load shows the ad and does not retry.
                        retryCount++
                        nativeAdLoaded = loaded
                        showNativeAd()
                    } else {
                        if (loaded != null && loaded) {
                            nativeAdLoaded = loaded
                        } else {
                            // A null result is treated like false, so the container is hidden
                            // until a later attempt succeeds.
                            nativeAdLoaded = false
                         binding.adsParent.visibility = View.GONE
                        }
                        // Retries by calling loadNativeAd again while the count stays below the
                        // limit. With a limit of 3, failures bring the count to 1 and 2, which
                        // retry, and the third failure brings it to 3 and stops, giving three
                        // attempts in all. The count is never reset here, so it carries over if
                        // the view is created again on the same fragment instance.
                        retryCount++
                        if (retryCount < AdConfig.maxLoadAttempts()) {
                            loadNativeAd()
                        }
                    }
                }
            })
    }
}}
