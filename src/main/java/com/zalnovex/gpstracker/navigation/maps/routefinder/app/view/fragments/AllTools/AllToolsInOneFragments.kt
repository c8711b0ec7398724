/*
 * Shows a four-tile menu whose title, tile colors, icons, labels and click targets all depend on
 * the source-screen string read from AdConfig, and shows interstitial and native ads around it.
 * onViewCreated first starts interstitial availability, then binds tiles and listeners, then
 * starts the native ad load, in that order. A tile tap posts a ScreenEvent name on the default
 * EventBus, sometimes only after showInterstitialThen reports back. The native load callback and
 * the click handlers communicate through the adReady, nativeAdReady and loadAttempts fields, and
 * loadNativeAd runs only from the successful load callback.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.AllTools

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.ui.binding.ToolsBinding
import application.AblGpsTrackerApp
import org.greenrobot.eventbus.EventBus
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.bumptech.glide.Glide
import callbacks.AdLoadCallback
import helpers.AdHelper
import events.ScreenEvent

class AllToolsInOneFragments : Fragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var binding: ToolsBinding
    /**
     * Becomes true either immediately, when an interstitial is already cached, or later from the
     * load callback; it is read only at tap time, so a tap made before loading finishes navigates
     * without an ad.
     */
    var adReady = false
    /**
     * Set by the native load callback; loadNativeAd shows the ad only while this is true and hides
     * the slot otherwise.
     */
    var nativeAdReady = false
    /**
     * Counts native load attempts across retries; compared to AdConfig.maxLoadAttempts().
     */
    var loadAttempts = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to container; the
        // returned root becomes the fragment's view.
        binding = ToolsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started before tiles and listeners are bound so the interstitial has the longest
        // possible time to load before the first tap.
        initAdAvailability()




        bindToolTiles()
        bindClickListeners()
        loadTravelToolsAd()
    }


    private fun bindToolTiles() {
        // Read again in bindClickListeners with the same string comparisons, so tile visuals and
        // tap targets match as long as the value does not change between the two calls.
        val sourceScreen = AdConfig.getSourceScreen()
        val trafficIcon = R.drawable.traffic_new
        val satIcon = R.drawable.new_satellite_icon
        val locationIcon =
            R.drawable.my_location_new
        val navigationIcon = R.drawable.navigation_new



        // For example, "fromGpsTools" yields the gps_tools title with mark location, meet in the
        // middle, parking and area calculator tiles in slots 1 to 4.
        if (sourceScreen == "fromLiveMaps") {
            binding.headingTitle.text = getString(R.string.live_maps)

            // The literals are in #RRGGBB form and are parsed on every bind; Color.parseColor
            // throws IllegalArgumentException for any string it cannot parse.
            binding.bgButton1.setBackgroundColor(Color.parseColor("#F4D49D"))
            binding.bgButton2.setBackgroundColor(Color.parseColor("#87C9F2"))
            binding.bgButton3.setBackgroundColor(Color.parseColor("#96D9C9"))
            binding.bgButton4.setBackgroundColor(Color.parseColor("#FFB9B9"))

            // requireContext is valid here because this runs from onViewCreated, while the
            // fragment is attached.
            Glide.with(requireContext()).load(navigationIcon).into(binding.buttonImage1)
            Glide.with(requireContext()).load(locationIcon).into(binding.buttonImage2)
            Glide.with(requireContext()).load(satIcon).into(binding.buttonImage3)
            Glide.with(requireContext()).load(trafficIcon).into(binding.buttonImage4)

            binding.buttonText1.text = getString(R.string.navigation)
            binding.buttonText2.text = getString(R.string.my_location)
            binding.buttonText3.text = getString(R.string.satellite)
            binding.buttonText4.text = getString(R.string.traffic_update)

        } else if (sourceScreen == "fromGpsTools") {
            binding.headingTitle.text = getString(R.string.gps_tools)

            binding.bgButton1.setBackgroundColor(Color.parseColor("#F4D49D"))
            binding.bgButton2.setBackgroundColor(Color.parseColor("#BFD996"))
            binding.bgButton3.setBackgroundColor(Color.parseColor("#A1DBFF"))
            binding.bgButton4.setBackgroundColor(Color.parseColor("#E3DAFF"))

            Glide.with(requireContext()).load(R.drawable.address_finder).into(binding.buttonImage1)
            Glide.with(requireContext()).load(R.drawable.meet_in_middle_new).into(binding.buttonImage2)
            Glide.with(requireContext()).load(R.drawable.parking_new).into(binding.buttonImage3)
            Glide.with(requireContext()).load(R.drawable.area_calculator_new)
                .into(binding.buttonImage4)

            binding.buttonText1.text = getString(R.string.mark_location)
            binding.buttonText2.text = getString(R.string.meet_in_middle)
            binding.buttonText3.text = getString(R.string.park_a_vehicle)
            binding.buttonText4.text = getString(R.string.area_calculator)

        } else {
            // Any value other than the two known strings, including null, gets exactly the same
            // layout as "fromLiveMaps".
            binding.headingTitle.text = getString(R.string.live_maps)

            binding.bgButton1.setBackgroundColor(Color.parseColor("#F4D49D"))
            binding.bgButton2.setBackgroundColor(Color.parseColor("#87C9F2"))
            binding.bgButton3.setBackgroundColor(Color.parseColor("#96D9C9"))
            binding.bgButton4.setBackgroundColor(Color.parseColor("#FFB9B9"))

            Glide.with(requireContext()).load(navigationIcon).into(binding.buttonImage1)
            Glide.with(requireContext()).load(locationIcon).into(binding.buttonImage2)
            Glide.with(requireContext()).load(satIcon).into(binding.buttonImage3)
            Glide.with(requireContext()).load(trafficIcon).into(binding.buttonImage4)

            binding.buttonText1.text = getString(R.string.navigation)
            binding.buttonText2.text = getString(R.string.my_location)
            binding.buttonText3.text = getString(R.string.satellite)
            binding.buttonText4.text = getString(R.string.traffic_update)
        }
    }

    /**
     * Callers ignore the Boolean and navigate either way, so the ad only delays navigation. If
     * appContainer or adManager is null, the safe calls skip showInterstitial and onDone is never
     * invoked, so the tap does nothing.
     */
    private fun showInterstitialThen(eventName: String, onDone: (Boolean) -> Unit) {
        if (adReady) {
            val container = (requireActivity().application as AblGpsTrackerApp).appContainer
            val adManager = container?.adManager
            adManager?.showInterstitial(requireActivity(), eventName) {
                onDone(it)
            }
        } else {
            onDone(false)
        }
    }

    /**
     * Returns silently when the fragment is detached.
     */
    private fun loadNativeAd() {
        val parentActivity = activity ?: return

        val sharedPreferences = parentActivity
            .getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        // A true value under AdConfig.getAdShownKey() in the "PREF_NAME" preferences hides the
        // native slot, whatever the state of nativeAdReady.
        val adAlreadyShown = sharedPreferences.getBoolean(AdConfig.getAdShownKey(), false)
        if (adAlreadyShown) {
            binding.nativeAd.visibility = View.GONE
            return
        }

        if (nativeAdReady) {
            val container = (parentActivity.application as AblGpsTrackerApp).appContainer
            // Renders into binding.nativeAd under the "native_big" placement name.
            container?.adManager?.showSmallNative(
                parentActivity,
                "native_big",
                binding.nativeAd,
                true,
                true
            )
        } else {

            binding.nativeAd.visibility = View.GONE
        }
    }

    /**
     * Decides adReady once per view creation: true at once for a cached interstitial, otherwise
     * left to the loadInterstitial1 callback.
     */
    private fun initAdAvailability() {
        val container = (requireActivity().application as AblGpsTrackerApp).appContainer
        var ad = container?.adManager?.getInterstitialAd()
        // When appContainer or adManager is null, ad is null and the load call below is skipped by
        // the same safe calls, so adReady stays false.
        if (ad == null) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadInterstitial1(
                requireActivity()
            ) { isReady ->
                adReady = isReady
            }
        } else {
            adReady = true
        }


    }


    /**
     * Loads the native ad and, on failure, retries through recursion until loadAttempts reaches
     * AdConfig.maxLoadAttempts().
     */
    private fun loadTravelToolsAd() {
        val parentActivity = activity ?: return


        val adHelper: AdHelper =
            (parentActivity.application as AblGpsTrackerApp).appContainer!!.adHelper!!
        // When the helper already reports an ad ready, nothing is loaded and loadNativeAd is not
        // called from here.
        if (adHelper.getAdReady()) {
            return
        }

        val container = (parentActivity.application as AblGpsTrackerApp).appContainer
        container?.adManager?.loadSmallNative1(
            parentActivity,
            "TravelToolsScreen_native",
            true,
            object : AdLoadCallback {
                override fun onResult(success: Boolean?) {
                    // A null result counts as failure. Success increments loadAttempts but does
                    // not trigger a retry.
                    if (success != null && success) {
                        loadAttempts++
                        nativeAdReady = true
                        loadNativeAd()
                    } else {
                        if (success == true) {
                            nativeAdReady = true
                        } else {

                            // On failure the flag is cleared and the slot hidden, so a slow
                            // earlier success cannot leave a stale ad visible.
                            nativeAdReady = false
                            binding.nativeAd.visibility = View.GONE
                        }

                        // Retry until the configured attempt limit is reached
                        loadAttempts++
                        if (loadAttempts < AdConfig.maxLoadAttempts()) {
                            // The recursive call re-checks activity and adHelper.getAdReady(), so
                            // retries stop if the fragment detaches or an ad becomes ready
                            // elsewhere.
                            loadTravelToolsAd()
                        }
                    }

                }
            })

    }

    /**
     * Uses the same three-way split as bindToolTiles, so each clickArea opens the screen its tile
     * shows.
     */
    private fun bindClickListeners() {
        val sourceScreen = AdConfig.getSourceScreen()
        if (sourceScreen == "fromLiveMaps") {

            // This tile sets no current screen and logs nothing before the ad decision.
            binding.clickArea1.setOnClickListener {
                // Navigation
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("NavigationScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("routes_fragment"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("routes_fragment"))
                }
            }

            // setCurrentScreen and logItemEvent run before the shouldShowInterstitial check, so
            // they happen on every tap whether or not an ad is shown.
            binding.clickArea2.setOnClickListener {
                // My Location
                AdConfig.setCurrentScreen("MyLocationScreen_b_Interstitial")
                AnalyticsLogger.logItemEvent(requireActivity(), "MyLocationScreen")
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("MyLocationScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("location_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("location_frag"))
                }
            }

            binding.clickArea3.setOnClickListener {
                // Satellite

                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("Satellite_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("satellite_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("satellite_frag"))
                }
            }

            binding.clickArea4.setOnClickListener {
                // Traffic
                AdConfig.setCurrentScreen("TrafficScreen_b_Interstitial")
                AnalyticsLogger.logItemEvent(
                    requireActivity(),
                    "TrafficScreen"
                )
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("TrafficScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("traffic_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("traffic_frag"))
                }
            }

        } else if (sourceScreen == "fromGpsTools") {
            // Mark location and meet in the middle set the current screen but post directly, with
            // no interstitial check.
            binding.clickArea1.setOnClickListener {
                AdConfig.setCurrentScreen("MarkLocationScreen_b_Interstitial")
                EventBus.getDefault().post(ScreenEvent("mark_location"))
            }

            binding.clickArea2.setOnClickListener {
                AdConfig.setCurrentScreen("MeetInMiddleScreen_b_Interstitial")
                EventBus.getDefault().post(ScreenEvent("find_mid_screen"))
            }

            binding.clickArea3.setOnClickListener {
                AdConfig.setCurrentScreen("ParkingScreen_b_Interstitial")
                AnalyticsLogger.logItemEvent(
                    requireActivity(),
                    "ParkingScreen"
                )
                // Parking is the only GPS-tools tile that may show an interstitial before posting
                // "parking_screen".
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("ParkingScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("parking_screen"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("parking_screen"))
                }
            }

            // Area calculator posts without touching AdConfig's current screen, which keeps
            // whatever value an earlier tap set.
            binding.clickArea4.setOnClickListener {
                EventBus.getDefault().post(ScreenEvent("area_calculator"))
            }

        } else {
            // Fallback listeners mirror the "fromLiveMaps" ones, matching the fallback tiles bound
            // in bindToolTiles.
            binding.clickArea1.setOnClickListener {
                // Navigation
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("NavigationScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("routes_fragment"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("routes_fragment"))
                }
            }

            binding.clickArea2.setOnClickListener {
                // My Location
                AdConfig.setCurrentScreen("MyLocationScreen_b_Interstitial")
                AnalyticsLogger.logItemEvent(requireActivity(), "MyLocationScreen")
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("MyLocationScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("location_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("location_frag"))
                }
            }

            binding.clickArea3.setOnClickListener {
                // Satellite

                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("Satellite_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("satellite_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("satellite_frag"))
                }
            }

            binding.clickArea4.setOnClickListener {
                // Traffic
                AdConfig.setCurrentScreen("TrafficScreen_b_Interstitial")
                AnalyticsLogger.logItemEvent(
                    requireActivity(),
                    "TrafficScreen"
                )
                if (AdConfig.shouldShowInterstitial()) {
                    showInterstitialThen("TrafficScreen_entry_Interstitial") {
                        EventBus.getDefault().post(ScreenEvent("traffic_frag"))
                    }

                } else {
                    EventBus.getDefault().post(ScreenEvent("traffic_frag"))
                }
            }
        }
        // Bound in every branch. The activity's OnBackPressedDispatcher lets any registered back
        // callbacks handle the press before the default back behavior.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

}
