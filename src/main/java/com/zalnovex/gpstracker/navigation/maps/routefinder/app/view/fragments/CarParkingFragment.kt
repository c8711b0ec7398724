/*
 * Hosts the car-parking tools screen, whose three buttons post ScreenEvent messages to EventBus
 * for a subscriber elsewhere to act on. onViewCreated sets the ad screen tag, logs analytics and
 * sets the status bar colour. It then wires the buttons, loads the native ad and then the
 * interstitial. The native ad path and its callback share adAvailable and attemptCount. Visibility
 * of the ad container is decided in updateAdVisibility.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import app.ui.binding.CarParkingBinding
import org.greenrobot.eventbus.EventBus
import callbacks.AdLoadCallback
import helpers.AdHelper
import events.ScreenEvent
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger

class CarParkingFragment : Fragment() {
     private lateinit var binding: CarParkingBinding
    /**
     * Set to true when an interstitial is already cached or when loadInterstitial1 reports a load,
     * and to false when it reports none.
     */
    var adLoaded = false;
    /**
     * Counts every native load result, success or failure. Nothing here resets it, so the retry
     * limit applies across the whole life of this fragment instance.
     */
    var attemptCount = 0
    var adAvailable = false

    private lateinit var adHelper: AdHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CarParkingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if initialize returns null, so the view setup stops here in that case.
        adHelper = AdHelper().initialize(requireContext())!!

        // The same screen tag is sent with the go_back event.
        AdConfig.setCurrentScreen("TravelToolScreen_b_Interstitial")

        AnalyticsLogger.logItemEvent(requireActivity(), "TravelToolScreen")

        applyStatusBarColor()
        setupClickListeners()
        loadNativeAd()
        loadInterstitialAd()
    }

    private fun setupClickListeners() {
        // Each handler only posts an event; navigation itself happens in whatever subscribes to
        // ScreenEvent.
        binding.backButton.setOnClickListener { onGoBackClick(it) }
        binding.findVehicleButton.setOnClickListener { onFindVehicleClick(it) }
        binding.parkVehicleButton.setOnClickListener { onParkVehicleClick(it) }
    }

    private fun onGoBackClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("go_back", "TravelToolScreen_b_Interstitial"))
    }

    private fun onFindVehicleClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("Find_vechicle"))
    }

    private fun onParkVehicleClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("park_vechicle"))
    }

    private fun applyStatusBarColor() {
        requireActivity().window.statusBarColor =
            resources.getColor(R.color.browser_actions_bg_grey, requireActivity().theme)
    }


    private fun loadInterstitialAd() {
        // 1) Try pre-cached ad first
        var interstitial = (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd

        // Asks the ad manager to load a new interstitial only when none is cached. If appContainer
        // or adManager is null, nothing loads and adLoaded stays false.
        if (interstitial == null) {
            // 2) Load a new one if not found
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager
                ?.loadInterstitial1(requireActivity()) { loaded ->
                    adLoaded = loaded
                }
        } else {
            adLoaded = true
        }
    }

    private fun loadNativeAd() {
        // Returns quietly when the fragment is detached, which can also happen on a retry started
        // from the callback.
        val activity = activity ?: return

        // Skip loading when the ad helper reports ready
        val preload = (activity.application as AblGpsTrackerApp)
            .appContainer!!
            .adHelper!!
            .isReady()

        // When the helper is ready, this returns before any load, counter change or visibility
        // change.
        if (preload) return

        // Load ad, retrying on failure until the configured attempt limit
        (activity.application as AblGpsTrackerApp)
            .appContainer
            ?.adManager
            ?.loadSmallNative1(
                activity,
                "TravelToolsScreen_native",
                true,
                object : AdLoadCallback {
                    override fun onResult(loaded: Boolean?) {
                        // On success the flag is stored and the container is shown or hidden
                        // before the attempt is counted.
                        if (loaded == true) {
                                adAvailable = loaded
                                updateAdVisibility()
                            attemptCount++
                        } else {
                            if (loaded == true) adAvailable = loaded
                            else {
                                adAvailable = false
                                // A failed or null result hides the ad container right away.
                                binding.adsParent.visibility = View.GONE
                            }
                            attemptCount++
                            if (attemptCount < AdConfig.maxLoadAttempts()) {
                                loadNativeAd()
                            }
                        }
                    }
                }
            )
    }

    private fun updateAdVisibility() {
        val activity = activity ?: return
        // read hide-ads flag
        val prefs = activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        // A missing key reads as false, so ads are allowed unless the flag was explicitly stored
        // as true.
        val hideAds = prefs.getBoolean(AdConfig.getPrefKey(), false)

        // The native ad is shown only when ads are not hidden and one is available. Every other
        // case sets the container to GONE.
        if (!hideAds) {
            if (adAvailable) {
                (activity.application as AblGpsTrackerApp)
                    .appContainer
                    ?.adManager
                    ?.showSmallNative(activity, "popup_ads", binding.adsParent, true,true)
            } else {
                binding.adsParent.visibility = View.GONE
            }
        } else {
            binding.adsParent.visibility = View.GONE
        }
    }
}
