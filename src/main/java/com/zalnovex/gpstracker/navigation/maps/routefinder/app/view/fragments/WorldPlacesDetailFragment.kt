/*
 * Shows the detail page for a place picked from bundled asset images and runs the ads around it.
 * onCreate reads the "img" and "pos" arguments, and onViewCreated fills the views from the image
 * path, preloads an interstitial and, when ads are enabled, requests a small native ad for the
 * adsParent container. The native ad callback either shows the ad or hides the container and
 * re-requests, up to AdConfig.maxLoadAttempts(). Opening the street view link clears the app-open
 * ad flag, and onResume sets it again on return. The back button posts a ScreenEvent on EventBus.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import ads.appopen.AppOpenAdManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.helpers.PlaceHelper
import app.ui.binding.PlaceDetailBinding
import application.AblGpsTrackerApp
import callbacks.AdLoadCallback
import com.bumptech.glide.Glide
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus

class WorldPlacesDetailFragment : Fragment() {

    /**
     * Asset-relative image path. It is also the only source of the place key, the title, the
     * colour, the description and the map link.
     */
    private lateinit var img: String
    private lateinit var pos: String
    lateinit var binding: PlaceDetailBinding
    /**
     * Set only by the view-on-map click and cleared by onResume, so the app-open flag is restored
     * once per trip out.
     */
    private var returnFromLink: Boolean = false

    var interstitialReady = false
    var popupAdLoaded = false
    /**
     * Counts every native ad callback, whether or not the ad loaded. It limits the re-requests.
     */
    var attempts = 0



    private fun loadInterstitialAd() {

        // If adManager already holds an interstitial, it is marked ready with no new request. A
        // null appContainer leaves interstitialReady false.
        val cachedInterstitial =
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd
        if (cachedInterstitial == null) {
            (requireActivity().application as AblGpsTrackerApp)
                .appContainer?.adManager?.loadInterstitial1(requireActivity()) { loaded ->
                    interstitialReady = loaded
                }
        } else interstitialReady = true
    }

    private fun loadNativeAd() {
        // The !! below throws if appContainer or adHelper is null.
        val application = requireActivity().application as AblGpsTrackerApp
        val appContainer = application.appContainer
        // The small native ad is requested only when isAdAllowed() returns true.
        if (appContainer!!.adHelper!!.isAdAllowed()) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadSmallNative1(
                requireActivity(),
                "FamousPlacesDetailScreen_native",
                true,
                object : AdLoadCallback {
                    override fun onResult(loaded: Boolean?) {
                        try {
                            // A successful load is shown straight away through showPopupAd.
                            if (loaded == true) {
                                attempts += 1
                                popupAdLoaded = loaded
                                showPopupAd()
                            } else {
                                if (loaded == true) {
                                    popupAdLoaded = loaded
                                } else {
                                    popupAdLoaded = false
                                    binding.adsParent.visibility = View.GONE
                                }
                                // With a limit of 3, failures at attempts 1 and 2 each start a new
                                // request, and the third failure stops.
                                attempts += 1
                                // Try loading again until the configured attempt limit is reached
                                if (attempts < AdConfig.maxLoadAttempts()) {
                                    loadNativeAd()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }


    private fun setupContent() {

        var title = img
        if (title.isNotEmpty()) {
            // For example, "places/Eiffel Tower.jpg" keeps its last segment "Eiffel Tower.jpg".
            // Splitting on "." then gives the key "Eiffel Tower", which is used for the title, the
            // colour, the description and the street view URL.
            val uri = Uri.parse(title).path!!
            val segments = uri.split("/").toTypedArray()
            title = segments[segments.size - 1]
            // File name without extension is used as the place key
            val parts = Uri.parse(title).path!!.split(".")
            Glide.with(requireActivity())
                .load(Uri.parse("file:///android_asset/$img"))
                .into(binding.topImage)
            // Lets the user tap links inside the HTML description that Html.fromHtml renders
            // below.
            binding.placeDetail.setMovementMethod(LinkMovementMethod.getInstance())
            binding.activityTitle.text = parts[0]
            binding.activityTitle.setTextColor(Color.parseColor(PlaceHelper.getPlaceColor(parts[0])))
            binding.placeDetail.text = Html.fromHtml(
                PlaceHelper.getPlaceName(
                    parts[0],
                    requireContext()
                )
            )
            binding.placeDetail.setLinkTextColor(Color.BLACK)


            binding.viewOnMap.setOnClickListener {
                // Clears the app-open ad flag before an external viewer takes over, so coming back
                // does not trigger that ad. onResume sets it back.
                AppOpenAdManager.setAdShowing(false)
                returnFromLink = true
                val mapIntent = Intent(
                    (Intent.ACTION_VIEW),
                    Uri.parse(PlaceHelper.getStreetViewUrl(parts[0], requireContext()))
                )
                startActivity(mapIntent)
            }
        }


        binding.backButton.setOnClickListener {
            onBackButtonClick()
        }
    }

    private fun onBackButtonClick() {
        // Navigation back happens in whatever subscribes to ScreenEvent. The second value names
        // this screen's interstitial slot.
        EventBus.getDefault().post(
            ScreenEvent(
                "go_back",
                "FamousPlacesDetailScreen_b_Interstitial"
            )
        )
    }


    private fun showPopupAd() {
        // The ad callback can arrive after the fragment has started leaving, and then nothing is
        // shown.
        if (isRemoving) return
        try {
            val prefs =
                requireActivity().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
            // When this preference is true, the container is hidden even if an ad loaded.
            val isHidden = prefs.getBoolean(AdConfig.getPrefKey(), false)
            if (!isHidden) {
                if (popupAdLoaded) {
                    (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.showSmallNative(
                        requireActivity(), "popup_ads",
                        binding.adsParent,
                        true,
                        true

                    )
                } else binding.adsParent.visibility = View.GONE
            } else binding.adsParent.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent, and its root becomes the fragment's view.
        binding = PlaceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is only set back when nothing else has set it already.
        if (returnFromLink && !AppOpenAdManager.isAdShowing()) {
            AppOpenAdManager.setAdShowing(true)
            returnFromLink = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdConfig.setCurrentScreen("FamousPlacesDetailScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "FamousPlacesDetailScreen")
        // The interstitial preload starts before the content is filled. The native ad is only
        // requested when ads are enabled, and otherwise its container is hidden.
        loadInterstitialAd()
        setupContent()
        if (AdConfig.isAdsEnabled()) {
            binding.adsParent.visibility = View.VISIBLE
            loadNativeAd()
        } else binding.adsParent.visibility = View.GONE


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // toString() on a missing argument gives the text "null", which is not empty, so
            // setupContent still parses it.
            img = arguments?.getString("img").toString()
            pos = arguments?.getString("pos").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
