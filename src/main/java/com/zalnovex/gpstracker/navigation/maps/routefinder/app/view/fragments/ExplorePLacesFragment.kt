/*
 * Shows a menu screen whose buttons post ScreenEvent messages on the default EventBus for
 * navigation, and fills the adsParent container with a small native ad. onViewCreated sets up
 * adHelper, records the current screen in AdConfig, logs an analytics event, wires the buttons,
 * then starts the ad request. The binding must already be inflated by onCreateView, because both
 * the listeners and the ad callbacks touch it. The load callback counts requests in adRequestCount
 * and re-requests on failure. On success it sets nativeAdLoaded and calls showNativeAd, which
 * checks a premium flag before showing or hiding the container.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import org.greenrobot.eventbus.EventBus
import app.ui.binding.NearbyPlacesBinding
import callbacks.AdLoadCallback
import events.ScreenEvent
import helpers.AdHelper
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger

class ExplorePLacesFragment : Fragment() {


    private lateinit var binding: NearbyPlacesBinding
    private lateinit var adHelper: AdHelper
    /**
     * Set to true only by a successful load callback, and read by showNativeAd to decide between
     * showing the ad and hiding adsParent.
     */
    var nativeAdLoaded = false
    /**
     * Counts successful and failed requests alike and is never reset here, so the retry limit
     * covers the whole life of this fragment instance.
     */
    var adRequestCount = 0

    private fun setupClickListeners() {
        // Posts "go_back" with the same screen key that onViewCreated passes to
        // AdConfig.setCurrentScreen.
        binding.backButton.setOnClickListener {
            EventBus.getDefault().post(
                ScreenEvent(
                    "go_back",
                    "ExplorePlacesScreen_b_Interstitial",
                )
            )
        }
        binding.nearbyPlacesButton.setOnClickListener {
            EventBus.getDefault().post(ScreenEvent("nearby_list"))
        }
        binding.savedLocationsButton.setOnClickListener {
            EventBus.getDefault().post(ScreenEvent("saved_PLACES_fragment"))
        }
        // This button and sevenWonders post the same "historical_places" destination and differ
        // only in the second value.
        binding.historicalPlaces.setOnClickListener {
            EventBus.getDefault()
                .post(ScreenEvent("historical_places", "historical_places"))
        }
        binding.sevenWonders.setOnClickListener {
            EventBus.getDefault().post(ScreenEvent("historical_places", "seven_wonders"))
        }
    }


    private fun loadNativeAd() {
        activity?.let { activity ->
            val appContainer =
                (activity.application as AblGpsTrackerApp).appContainer
            // The when has no other branch, so when ads aren't allowed no request is made and
            // adsParent keeps whatever visibility the layout gives it.
            when {
                appContainer!!.adHelper!!.isAdsAllowed() -> {

                    (activity.application as AblGpsTrackerApp).appContainer?.adManager?.loadSmallNative1(
                        activity,
                        "ExplorePlacesScreen_native",
                        true,
                        object : AdLoadCallback {
                            // The result is nullable, and only true counts as a load, so null is
                            // handled as a failure.
                            override fun onResult(isAdLoaded: Boolean?) {
                                if (isAdLoaded == true) {
                                    adRequestCount++
                                    nativeAdLoaded = isAdLoaded
                                    showNativeAd()
                                } else {
                                    if (isAdLoaded == true) {
                                        nativeAdLoaded = isAdLoaded
                                    } else {
                                        // A failed or null result hides the container, so the
                                        // empty ad slot takes no space while a retry may still be
                                        // pending.
                                        nativeAdLoaded = false
                                        binding.adsParent.visibility = View.GONE
                                    }
                                    // Every failed attempt counts toward
                                    // AdConfig.maxLoadAttempts(). With a limit of 3, failures on
                                    // the first and second requests each trigger another request,
                                    // and a failure on the third ends the retries.
                                    adRequestCount++
                                    // retry until the configured request limit is reached
                                    if (adRequestCount < AdConfig.maxLoadAttempts()) {
                                        // Each retry runs loadNativeAd again from inside the
                                        // callback, so it re-reads the app container and the
                                        // ads-allowed check every time.
                                        loadNativeAd()
                                    }
                                }

                            }
                        })
                }

            }
        }
    }

    private fun showNativeAd() {
        activity?.let { activity ->
            //check premium preference
            val sharedPrefs = activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
            // The key comes from AdConfig and defaults to false, so a missing preference is
            // treated as a non-premium user.
            val isPremium = sharedPrefs.getBoolean(AdConfig.getPrefKey(), false)
            if (!isPremium) {
                if (nativeAdLoaded) {
                    val appContainer =
                        (activity.application as AblGpsTrackerApp).appContainer
                    // The ad is shown under the placement "native_small_button_start", while it
                    // was requested under "ExplorePlacesScreen_native".
                    appContainer?.adManager?.showSmallNative(
                        activity,
                        "native_small_button_start",
                        binding.adsParent,
                        true,
                        true
                    )
                } else {
                    binding.adsParent.visibility = View.GONE

                }

            } else {
                binding.adsParent.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // Inflates with the fragment's own layoutInflater and does not attach to container,
        // leaving attachment to the fragment manager.
        binding = NearbyPlacesBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if initialize returns null, which stops the rest of view setup.
        adHelper = AdHelper().initialize(requireContext())!!
        AdConfig.setCurrentScreen("ExplorePlacesScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "ExplorePlacesScreen"
        )

        setupClickListeners()
        // Runs after the listeners are wired, so the buttons work while the ad is still loading.
        loadNativeAd()
    }


}
