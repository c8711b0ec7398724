/*
 * Drives the home screen: most buttons post a ScreenEvent string on the default EventBus for
 * another component to act on, and some first pass through showInterstitialThen, whose callback
 * objects post the same string whether or not an ad appeared. onViewCreated runs the setup in
 * order: billing, the interstitial preload, the click listeners, then the native ad, and every
 * step after onCreateView reads binding. Ad state lives in nativeAdReady, attemptCount and
 * interstitialReady; the load callbacks write these fields and the show methods read them. Billing
 * results mark or clear the purchase in the app container's purchase manager, which decides
 * whether the native ad is requested and whether the remove-ads card shows. From attach to detach
 * the fragment also listens on the bus for subscription messages.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.appopen.AppOpenAdManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import connector.BillingConnector
import connector.BillingListener
import models.BillingResult
import models.ProductDetails
import models.Purchase
import enums.BillingResponseCode
import enums.ProductType
import callbacks.AdLoadCallback
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import app.ui.binding.HomeScreenBinding
import events.ScreenEvent
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** A simple [Fragment] subclass. */
class HomeFragment : Fragment() {

    /**
     * Reassigned on each view creation in onCreateView, and read by every listener and ad method,
     * so none of them may run before that.
     */
    private lateinit var binding: HomeScreenBinding
    /**
     * Set true only when the native ad load reports success; showNativeAd shows the ad only while
     * this is true.
     */
    var nativeAdReady = false
    /**
     * Counts every native load result, success or not; the retry stops once it reaches
     * AdConfig.maxLoadAttempts().
     */
    var attemptCount = 0
    /**
     * Written by loadInterstitialAd; when false, showInterstitialThen skips the ad and runs its callback
     * at once with false.
     */
    var interstitialReady = false
    /**
     * Set by onCpLinkClick when it turns app-open ads off; onResume uses it to turn them back on
     * once, then clears it.
     */
    private var cpLinkPending = false
    /**
     * Built and connected in setupBilling, so onCancelSubscription depends on that having run;
     * onDestroy checks isInitialized before releasing it.
     */
    private lateinit var billingConnector: BillingConnector
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created; the result is ignored, and returning from the currency screen only
     * tries an interstitial with an empty completion.
     */
    private val currencyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            showInterstitialThen("Currency BackPressed", {})
        }
    /**
     * setupBilling fills this only when it is empty, so a second view creation does not add the
     * weekly id twice; onCancelSubscription uses its first entry.
     */
    private val skuIds = ArrayList<String>()


    /**
     * Loads the small native ad. A failed load retries itself until the
     * attempt count reaches the limit; with a limit of 3, that means at most 3 requests.
     */
    private fun loadNativeAd() {
        // Returns when detached, which also covers a retry callback that arrives after the
        // fragment has left its activity.
        val activity = activity ?: return

        // ✅ Skip if user purchased
        val appContainer = (activity.application as AblGpsTrackerApp).appContainer
        // A purchased user gets no native request at all; the double !! throws if the app
        // container or its purchase manager is null.
        if (appContainer!!.purchaseManager!!.isPurchased()) return

        // ✅ Load the native ad and show it once it is available
        ((activity.application as AblGpsTrackerApp).appContainer)?.adsManager?.loadSmallNative1(
            activity,
            "TravelToolsScreen_native",
            true,
            object : AdLoadCallback {
                override fun onResult(loaded: Boolean?) {
                    // A null result is treated the same as false.
                    if (loaded != null && loaded) {

                        // A success also counts toward the limit, but it starts no further
                        // request.
                        attemptCount++

                        nativeAdReady = loaded
                        showNativeAd()

                    } else {
                        if (loaded != null && loaded) {
                            nativeAdReady = loaded
                        } else {
                            // Any null or false result hides the container so an empty ad slot
                            // does not stay on screen.
                            nativeAdReady = false
                            binding.homeScreenNew.nativeAd.visibility = View.GONE
                        }
                        // With a limit of 3, the first two failures leave the count at 1 and 2 and
                        // retry, and the third leaves it at 3 and stops; the field is not reset
                        // here, so a later call on the same instance continues from the old count.
                        attemptCount++

                        if (attemptCount < AdConfig.maxLoadAttempts()) {
                            loadNativeAd() // retry
                        }

                    }
                }

            })


    }

    /**
     * Wires the buttons inside the homeScreenNew include; each handler receives the tapped view.
     */
    private fun setupHeaderClickListeners() {
        val homeScreenNew = binding.homeScreenNew

        homeScreenNew.removeAdsCard.setOnClickListener {
            onHeaderRemoveAdsClick(it)
        }

        homeScreenNew.liveMapsButton.setOnClickListener {
            onLiveMapsClick(it)
        }

        homeScreenNew.navigationToolsButton.setOnClickListener {
            onNavigationToolsClick(it)
        }

        homeScreenNew.exploreButton.setOnClickListener {
            onExplorePlacesClick(it)
        }

        homeScreenNew.gpsToolsButton.setOnClickListener {
            onGpsToolsClick(it)
        }

        // Initialize CP banner click listener
        homeScreenNew.openCpBanner.setOnClickListener {
            onCpLinkClick(it)
        }
    }

    /**
     * Posts removeAds just as onRemoveAdsClick does; the view is re-enabled by a main-looper post
     * 700 ms later, so taps within that window are ignored.
     */
    private fun onHeaderRemoveAdsClick(view: View) {
        // Disable briefly to prevent double taps
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
        }, 700)
        EventBus.getDefault().post(ScreenEvent("removeAds"))

    }

    private fun onLiveMapsClick(view: View) {
        AdConfig.setOpenedFrom("fromLiveMaps")
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "HomeScreenNew_LiveMaps"
        )
        EventBus.getDefault().post(ScreenEvent("live_maps_screen"))

    }

    private fun onNavigationToolsClick(view: View) {
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "HomeScreenNew_NavigationTools"
        )
        // Delegates to the travel tools button, so after this analytics event the tap goes through
        // onTravelToolsClick and its interstitial gate.
        binding.travelToolsButton.performClick()
    }

    private fun onExplorePlacesClick(view: View) {
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "HomeScreenNew_ExplorePlaces"
        )
        // Delegates to bookCabButton, which runs onCarBookingClick and reaches the explore-places
        // screen through its interstitial gate.
        binding.bookCabButton.performClick()
    }

    private fun onGpsToolsClick(view: View) {
        AdConfig.setOpenedFrom("fromGpsTools")
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "HomeScreenNew_GpsTools"
        )
        EventBus.getDefault().post(ScreenEvent("gps_tools_screen"))

    }

    /**
     * App-open ads stay off while the link is open; cpLinkPending lets onResume switch them back
     * on when the user returns.
     */
    private fun onCpLinkClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("openCPLink"))
        AppOpenAdManager.appOpenEnabled = false
        cpLinkPending = true

    }

    /**
     * Binds the main-layout buttons; every handler except openCurrencyConverter ends by posting a
     * ScreenEvent, either directly or through showInterstitialThen.
     */
    private fun setupMainClickListeners() {
        // Route Finder Button

        binding.routeFinderButton.setOnClickListener {
            openRoutes(it)
        }

        // My Location
        binding.myLocationButton.setOnClickListener {
            onMyLocationClick(it)
        }

        binding.bookCabButton.setOnClickListener {
            onCarBookingClick(it)

        }
        // Parking Button
        binding.parkFindButton.setOnClickListener {
            onParkingClick(it)

        }

        // Meet In Middle Button
        binding.meetInMiddleButton.setOnClickListener {
            onMeetInMiddleClick(it)

        }


        // Cab Booking Button
        binding.cabBookingButton.setOnClickListener {
            onCabBookingClick(it)

        }

        // Mark Location Button
        binding.markLocationButton.setOnClickListener {
            onMarkLocationClick(it)

        }

        // Traffic Button
        binding.trafficButton.setOnClickListener {
            onTrafficClick(it)

        }

        // Satellite Button
        binding.satelliteButton.setOnClickListener {
            onSatelliteClick(it)

        }

        // Travel Tools Button
        binding.travelToolsButton.setOnClickListener {
            onTravelToolsClick(it)

        }

        // Navigation Drawer
        binding.menuButton.setOnClickListener {
            onNavDrawerClick(it)

        }

        // Remove Ads from banner
        binding.removeAds.setOnClickListener {
            onRemoveAdsClick(it)

        }

        // Policy Button
        binding.policyButton.setOnClickListener {
            onPolicyClick(it)

        }

        binding.currencyCalButton.setOnClickListener {
            openCurrencyConverter()
        }

    }

    /**
     * When interstitials are enabled, ExplorePlacesCallback posts the same explore_places event
     * after the ad step, so both branches end on the same screen and the flag only decides whether
     * an ad may come first.
     */
    private fun onCarBookingClick(view: View) {
        AdConfig.setCurrentScreen("Car_Booking_Clicked")
        if (AdConfig.isInterstitialEnabled())
            showInterstitialThen("ExplorePlacesScreen_entry_Interstitial", ExplorePlacesCallback)
        else
            EventBus.getDefault().post(ScreenEvent("explore_places"))

    }

    private fun onParkingClick(view: View) {
        AdConfig.setCurrentScreen("ParkingScreen_b_Interstitial")

        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "ParkingScreen"
        )
        // ParkingCallback posts parking_screen after the ad step, the same event as the else
        // branch.
        if (AdConfig.isInterstitialEnabled())
            showInterstitialThen("ParkingScreen_entry_Interstitial", ParkingCallback)
        else
            EventBus.getDefault().post(ScreenEvent("parking_screen"))
    }

    /**
     * Posts at once with no interstitial step, unlike the parking and traffic handlers.
     */
    private fun onMeetInMiddleClick(view: View) {
        AdConfig.setCurrentScreen("MeetInMiddleScreen_b_Interstitial")
        EventBus.getDefault().post(ScreenEvent("find_mid_screen"))


    }

    private fun onCabBookingClick(view: View) {
        AdConfig.setCurrentScreen("CabBookingScreen_b_Interstitial")
        EventBus.getDefault().post(ScreenEvent("cab_booking"))

    }

    private fun onMarkLocationClick(view: View) {
        AdConfig.setCurrentScreen("MarkLocationScreen_b_Interstitial")
        EventBus.getDefault().post(ScreenEvent("mark_location"))
    }

    private fun onTrafficClick(view: View) {
        AdConfig.setCurrentScreen("TrafficScreen_b_Interstitial")

        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "TrafficScreen"
        )
        if (AdConfig.isInterstitialEnabled())

            showInterstitialThen("TrafficScreen_entry_Interstitial", TrafficCallback)
        else
            EventBus.getDefault().post(ScreenEvent("traffic_frag"))
    }

    private fun onSatelliteClick(view: View) {
        if (AdConfig.isInterstitialEnabled())

            showInterstitialThen("Satellite_entry_Interstitial", SatelliteCallback)
        else
            EventBus.getDefault().post(ScreenEvent("satellite_frag"))
    }

    private fun onTravelToolsClick(view: View) {
        if (AdConfig.isInterstitialEnabled())
            showInterstitialThen("TravelToolScreen_entry_Interstitial", TravelToolsCallback)
        else
            EventBus.getDefault().post(ScreenEvent("travel_tools"))
    }

    private fun onNavDrawerClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("open_nav_drawer"))

    }

    private fun onRemoveAdsClick(view: View) {
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
        }, 700)
        EventBus.getDefault().post(ScreenEvent("removeAds"))

    }

    private fun onPolicyClick(view: View) {
        EventBus.getDefault().post(ScreenEvent("policy"))
    }

    /**
     * Launched through currencyLauncher rather than startActivity so that the return can trigger
     * an interstitial in the result callback.
     */
    private fun openCurrencyConverter() {
        val intent = Intent(requireActivity(), CurrencyConverterActivity::class.java)
        currencyLauncher.launch(intent)

    }

    private fun openRoutes(view: View) {
        if (AdConfig.isInterstitialEnabled())

            showInterstitialThen("NavigationScreen_entry_Interstitial", RoutesCallback)
        else
            EventBus.getDefault().post(ScreenEvent("routes_fragment"))
    }


    private fun onMyLocationClick(view: View) {
        AdConfig.setCurrentScreen("MyLocationScreen_b_Interstitial")

        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "MyLocationScreen"
        )
        if (AdConfig.isInterstitialEnabled())
            showInterstitialThen("MyLocationScreen_entry_Interstitial", LocationCallback)
        else
            EventBus.getDefault().post(ScreenEvent("location_frag"))
    }

    /**
     * When no interstitial is ready, onComplete runs at once with false; otherwise it receives
     * whatever success value the ads manager reports. The callback objects passed here ignore that
     * value and post their event either way.
     */
    private fun showInterstitialThen(adTag: String, onComplete: (Boolean) -> Unit) {
        if (interstitialReady) {
            (requireActivity().application as AblGpsTrackerApp).appContainer
                ?.adsManager?.showInterstitial(
                    requireActivity(),
                    adTag,
                    { success -> onComplete(success) }

                )
        } else {
            onComplete(false)
        }

    }

    /**
     * Once the SharedPreferences flag under AdConfig.nativePlayedKey() is true in the private file
     * PREF_NAME, the slot stays hidden even if an ad has loaded; a missing key reads as false.
     */
    private fun showNativeAd() {
        val activity = activity ?: return
        val sharedPrefs: SharedPreferences =
            activity.getSharedPreferences(
                "PREF_NAME",
                Context.MODE_PRIVATE
            )
        val nativePlayed = sharedPrefs.getBoolean(AdConfig.nativePlayedKey(), false)
        if (nativePlayed) {
            binding.homeScreenNew.nativeAd.visibility = View.GONE
            return
        }


        // ✅ Show if already loaded

        if (nativeAdReady) {

            (activity.application as AblGpsTrackerApp).appContainer?.adsManager
                ?.showSmallNative(
                    activity,
                    "native_big",
                    binding.homeScreenNew.nativeAd,
                    true,
                    true
                )
        } else {
            binding.homeScreenNew.nativeAd.visibility = View.GONE
        }


    }


    /**
     * Shows the remove-ads card again, posts cancel_button, then asks the connector to unsubscribe
     * the first subscription id; skuIds[0] and billingConnector both come from setupBilling, which
     * must have run first.
     */
    private fun onCancelSubscription() {
        binding.homeScreenNew.removeAdsCard.visibility = View.VISIBLE
        EventBus.getDefault().post(ScreenEvent("cancel_button"))

        billingConnector.unsubscribe(requireActivity(), skuIds[0])
    }

    /**
     * Any exception is printed and the card is left as it was; this includes the
     * NullPointerException from !! and the IllegalStateException that requireActivity throws when
     * the fragment is detached.
     */
    private fun hideCancelButtonIfSubscribed() {
        try {
            val appContainer =
                (requireActivity().application as AblGpsTrackerApp).appContainer
            if (appContainer!!.purchaseManager!!.isPurchased()) {
                binding.homeScreenNew.removeAdsCard.visibility = View.GONE
                EventBus.getDefault().post(ScreenEvent("cancel_button"))


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the weekly subscription id, builds a connector for it with auto-acknowledge,
     * auto-consume and logging, connects, then attaches the listener that keeps the purchase
     * manager in step with what billing reports.
     */
    private fun setupBilling() {
        if (skuIds.isEmpty()) {
            skuIds.add(
                getString(R.string.sub_id_Weekly)
            )
        }
        billingConnector = BillingConnector(
            requireContext(),
            getString(R.string.billing_hash)
        )
            .setSubscriptionIds(skuIds)
            .enableAutoAcknowledge()
            .enableAutoConsume()
            .enableLogging()
            .connect()
        billingConnector.setBillingEventListener(object : BillingListener {
            override fun onPurchaseAcknowledged(purchase: Purchase) {

            }

            override fun onPurchaseConsumed(purchase: Purchase) {
            }

            // An empty list for the fetched type clears the stored purchase and a non-empty one
            // marks it; either way the remove-ads card is checked again afterwards. The try blocks
            // absorb failures from a detached fragment or a missing container.
            override fun onPurchasedProductsFetched(skuType: ProductType, purchases: List<Purchase>) {
                if (purchases.isEmpty()) {
                    try {
                        val appContainer =
                            (requireActivity().application as AblGpsTrackerApp).appContainer
                        appContainer!!.purchaseManager!!.clearPurchase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val appContainer =
                            (requireActivity().application as AblGpsTrackerApp).appContainer
                        appContainer!!.purchaseManager!!.markPurchased()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                hideCancelButtonIfSubscribed()
            }

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResult
            ) {
                val responseCode = response.responseCode
                if (responseCode != null) {
                    when (responseCode) {
                        BillingResponseCode.ITEM_ALREADY_OWNED -> {

                        }

                        else -> {

                        }
                    }
                }
            }

            // This callback does not mark the purchase itself, so the card hides here only if the
            // purchase manager already reports a purchase.
            override fun onProductsPurchased(purchases: List<Purchase>) {
                hideCancelButtonIfSubscribed()
            }

            override fun onProductsFetched(skuDetails: List<ProductDetails>) {

            }
        })
    }

    /**
     * Sets interstitialReady to true at once when the ads manager already holds an interstitial,
     * and otherwise from the load callback. If the app container or ads manager is null, the ?.
     * chain yields null, the load call is skipped too, and the flag keeps its value.
     */
    private fun loadInterstitialAd() {

        if (((requireActivity().application as AblGpsTrackerApp).appContainer)?.adsManager?.getInterstitialAd() == null) {
            ((requireActivity().application as AblGpsTrackerApp).appContainer)?.adsManager?.loadInterstitial1(
                requireActivity()
            ) { isLoaded ->
                interstitialReady = isLoaded

            }
        } else {
            interstitialReady = true

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeScreenBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the lateinit, because billingConnector exists only if onViewCreated reached
        // setupBilling.
        if (this::billingConnector.isInitialized) billingConnector.release()

    }

    override fun onDetach() {
        // Unregisters before super, pairing with onAttach so the bus holds this fragment only
        // while it is attached.
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Worked case: a CP banner tap sets appOpenEnabled false and cpLinkPending true; on return
        // both checks pass here, app-open ads are enabled again and the flag clears, so later
        // resumes change nothing.
        if (cpLinkPending && !AppOpenAdManager.appOpenEnabled) {
            AppOpenAdManager.appOpenEnabled = true
            cpLinkPending = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "HomeScreen"
        )
        // Enabled on every view creation, which also undoes a pending CP-link disable if the view
        // is rebuilt.
        AppOpenAdManager.appOpenEnabled = true
        // Billing is set up first so that skuIds and billingConnector exist for
        // onCancelSubscription, and the native load runs last, after the listeners are bound.
        setupBilling()
        loadInterstitialAd()
        setupMainClickListeners()
        setupHeaderClickListeners()
        loadNativeAd()
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread; both branches touch views
     * and so expect posts from the main thread. Any other message is ignored.
     */
    @Subscribe
    fun onEvent(event: ScreenEvent) {
        when (event.message) {
            "cancel_sub" -> {
                onCancelSubscription()
            }

            "subscribed" -> {
                hideCancelButtonIfSubscribed()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Registers before super.onAttach; EventBus requires the class to have a @Subscribe
        // method, and onEvent provides it.
        EventBus.getDefault().register(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
