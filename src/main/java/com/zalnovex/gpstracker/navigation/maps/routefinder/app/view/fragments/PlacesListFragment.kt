/*
 * Shows a three-column grid of place categories and, on a tap, opens the Google Maps app with a
 * geo query for that category, centred on the newest fused-location fix and shown after an
 * interstitial when one is ready. onViewCreated starts the native and interstitial ad loads,
 * builds the location callback, request and settings request in that order, and then asks for fine
 * location permission; a grant leads to startLocationUpdates. onPause records whether updates were
 * running and stops them, and onResume restarts them from that record. The tracking flag, last fix
 * and its time string go through the saved-instance Bundle so a recreated view can restore them.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.CategoryAdapter
import ads.appopen.AppOpenAdManager
import application.AblGpsTrackerApp
import org.greenrobot.eventbus.EventBus
import callbacks.AdLoadCallback
import callbacks.CategoryClickListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.ui.binding.FragmentPlacesListBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import events.ScreenEvent
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import java.text.DateFormat
import java.util.Date

class PlacesListFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every method that touches a view here depends on onCreateView
     * having run first.
     */
    private lateinit var binding: FragmentPlacesListBinding
    /**
     * Set by loadInterstitialAd, either at once when the ads manager already holds an interstitial
     * or later from the load callback, and read by showInterstitialAd.
     */
    var interstitialReady = false
    /**
     * Set from the native load result. showPopupAd asks the ads manager to render only while this
     * is true.
     */
    var popupAdReady = false
    /**
     * Counts every native load result, success or failure, and is not reset here. A later
     * loadNativeAd call after reaching the limit still makes one attempt, but it gets no retry.
     */
    var retryCount = 0
    /**
     * Set when a category opens the maps app and cleared by onResume.
     */
    var returnFromMaps = false


    /**
     * Hands the result to onResult in both branches. If the app container or ads manager is null,
     * the safe calls skip and onResult is not called.
     */
    private fun showInterstitialAd(onResult: (Boolean) -> Unit) {
        when {
            interstitialReady -> {
                (requireActivity().application as AblGpsTrackerApp).appContainer?.adsManager
                    ?.showInterstitial(requireActivity(), "PlacesScreen_interstitial") { onResult(it) }
            }

            else -> {
                // This callback runs at once, so openGoogleMaps starts the maps activity with no
                // delay.
                onResult(false)
            }
        }
    }

    /**
     * The ad-free preference wins over readiness. Being ad-free or not ready hides adsParent, and
     * only not-ad-free plus ready passes adsParent to showSmallNative. The isDetached guard skips
     * everything once detached, and the catch absorbs errors such as requireActivity throwing.
     */
    private fun showPopupAd() {
        if (!isDetached) {
            try {
                val preferences: SharedPreferences =
                    requireActivity().getSharedPreferences("PREF_NAME", 0)
                // A missing key reads as false, so a fresh install is treated as not ad-free.
                if (!preferences.getBoolean(AdConfig.config.adFreeKey, false)) {
                    if (popupAdReady) {
                        (requireActivity().application as AblGpsTrackerApp).appContainer
                            ?.adsManager?.showSmallNative(
                                requireActivity(),
                                "popup_ads",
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
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set to "" by onViewCreated, restored from the Bundle, and then stamped by the location
     * callback.
     */
    private var lastUpdatedTimeString: String? = null
    /**
     * Nullable, but onViewCreated sets it to false before any reader runs. stopLocationUpdates,
     * onPause and onSaveInstanceState assert it is non-null with !!, so they need onViewCreated to
     * have run.
     */
    private var requestingLocationUpdates: Boolean? = null
    /**
     * Snapshot of requestingLocationUpdates taken in onPause before stopping, so onResume restarts
     * only updates that were running.
     */
    private var stoppedOnPause = false
    /**
     * Null until the callback or restoreState fills it. openGoogleMaps then uses 0 for each
     * coordinate.
     */
    private var lastLocation: Location? = null

    /**
     * This client and the three fields below are set in onViewCreated before the permission check,
     * and startLocationUpdates needs all of them.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest

    private lateinit var locationSettingsRequest: LocationSettingsRequest

    private lateinit var locationCallback: LocationCallback
    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment reaches CREATED.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
        }
    }


    /**
     * Subscribes to updates only after the device settings pass the check against
     * locationSettingsRequest. Otherwise it launches the system resolution dialog, or gives a
     * toast and marks tracking off. Other failure codes only reach updateUi. The listeners are
     * tied to the activity, so the Tasks API drops them when the activity stops.
     */
    private fun startLocationUpdates() {
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener(requireActivity()) {
                Log.i(TAG, "All location settings are satisfied.")
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback, Looper.myLooper()!!
                )
                requestingLocationUpdates = true

                updateUi()
            }
            .addOnFailureListener(requireActivity()) { e ->
                when ((e as com.google.android.gms.common.api.ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i(
                            TAG, "Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings "
                        )
                        try {

                            // A RESOLUTION_REQUIRED failure from the settings client is a
                            // ResolvableApiException, which carries the resolution PendingIntent.
                            val rae = e as com.google.android.gms.common.api.ResolvableApiException

                            // Started from this fragment, so the outcome returns through its
                            // onActivityResult under REQUEST_CHECK_SETTINGS, where an OK starts the
                            // updates and a cancel resets the tracking state.
                            startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            // requestingLocationUpdates keeps its previous value here.
                            Log.i(TAG, "PendingIntent unable to execute request.")
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                        Log.e(TAG, errorMessage)

                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()

                        // Keeping this false means the next onPause snapshot will not restart
                        // updates on resume.
                        requestingLocationUpdates = false
                    }
                }

                updateUi()
            }
    }


    /**
     * Returns early when nothing was requested. Otherwise it removes the callback, and it clears
     * the flag only when the removal task completes.
     */
    private fun stopLocationUpdates() {
        if (!requestingLocationUpdates!!) {
            Log.d(TAG, "stopLocationUpdates: updates never requested, no-op.")
            return
        }

        fusedLocationClient.removeLocationUpdates(locationCallback)
            .addOnCompleteListener(requireActivity()) {
                requestingLocationUpdates = false

            }
    }


    private fun updateUi() {
    }


    /**
     * Restores each key only when present, so a missing key keeps the default onViewCreated set
     * just before, such as false or "".
     */
    private fun restoreState(savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {

            if (savedInstanceState.keySet().contains(IS_REQUESTING_LOCATION_UPDATES_KEY)) {
                requestingLocationUpdates =
                    savedInstanceState.getBoolean(
                        IS_REQUESTING_LOCATION_UPDATES_KEY
                    )
            }


            if (savedInstanceState.keySet().contains(LOCATION_KEY)) {

                lastLocation = savedInstanceState.getParcelable(
                    LOCATION_KEY
                )
            }


            if (savedInstanceState.keySet().contains(LAST_UPDATED_TIME_STRING_KEY)) {

                lastUpdatedTimeString = savedInstanceState.getString(
                    LAST_UPDATED_TIME_STRING_KEY
                )
            }

            updateUi()
        }
    }


    /**
     * Wraps the single high-accuracy request, so checkLocationSettings tests the device against
     * exactly that request.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()

        builder.addLocationRequest(locationRequest)

        locationSettingsRequest = builder.build()
    }


    /**
     * Keeps only the newest location of each batch. It stamps the time with the default locale's
     * medium time format.
     */
    private fun createLocationCallback() {

        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                lastLocation = locationResult.lastLocation

                lastUpdatedTimeString = DateFormat.getTimeInstance().format(Date())
            }
        }
    }


    /**
     * With these constants, fixes are wanted about every 2000 ms. They may arrive as often as
     * every 1000 ms when other apps drive faster fixes.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create()

        locationRequest.interval = UPDATE_INTERVAL

        locationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL

        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Stores the location update state in the Bundle.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // These keys are read back by restoreState. lastLocation may be null here.
        savedInstanceState.putBoolean(IS_REQUESTING_LOCATION_UPDATES_KEY, requestingLocationUpdates!!)
        savedInstanceState.putParcelable(LOCATION_KEY, lastLocation)
        savedInstanceState.putString(LAST_UPDATED_TIME_STRING_KEY, lastUpdatedTimeString)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Reuses an interstitial the shared ads manager already holds. Otherwise it loads one and
     * takes readiness from the callback result.
     */
    private fun loadInterstitialAd() {
        val adObject =
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adsManager?.interstitialAd
        if (adObject == null) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adsManager
                ?.loadInterstitial1(requireActivity()) {
                    interstitialReady = it
                }
        } else {
            interstitialReady = true
        }
    }

    /**
     * Skipped entirely when appUtils reports ad-free. Otherwise each result either shows the popup
     * or hides adsParent and retries. For example, if attempt one fails (count 1, retry) and
     * attempt two succeeds, the count is 2 and the ad is shown.
     */
    private fun loadNativeAd() {

        val appUtils =
            (requireActivity().application as AblGpsTrackerApp).appContainer?.appUtils!!
        if (!appUtils.isAdFree()
        ) {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adsManager
                ?.loadSmallNative1(
                    requireActivity(), "NearbyPlacesScreen_native",
                    true,
                    object : AdLoadCallback {
                        override fun onResult(isLoaded: Boolean?) {
                            try {
                                if (isLoaded != null && isLoaded) {
                                    // Successes also raise the count, so a success uses up an
                                    // attempt from the same limit.
                                    retryCount += 1
                                    popupAdReady = isLoaded
                                    showPopupAd()
                                } else {
                                    if (isLoaded != null && isLoaded) {
                                        popupAdReady = isLoaded
                                    } else {
                                        popupAdReady = false
                                        binding.adsParent.visibility = View.GONE
                                    }
                                    // With maxLoadAttempts() = 3, the first load and two retries run.
                                    // The third failure leaves the count at 3 and stops.
                                    retryCount += 1
                                    // Retry loading until the configured limit is reached
                                    if (retryCount < AdConfig.config.maxLoadAttempts()) {
                                        loadNativeAd()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
        }
    }

    /**
     * Both back controls post the same ScreenEvent to the default EventBus. This fragment does no
     * navigation itself and leaves it to whatever subscribes.
     */
    private fun setupClickListeners() {
        binding.homeBgView.setOnClickListener {
            EventBus.getDefault().post(ScreenEvent("go_back", "PlacesListScreen_b_Interstitial"))

        }
        binding.backButton.setOnClickListener {
            EventBus.getDefault().post(ScreenEvent("go_back", "PlacesListScreen_b_Interstitial"))
        }
    }

    private fun setupRecyclerView() {

        // Three columns, so for example eight categories fill rows of 3, 3 and 2.
        binding.placesButtonRv.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.placesButtonRv.adapter =
            CategoryAdapter(AdConfig.config.placeCategories,
                requireContext(),
                object : CategoryClickListener {
                    override fun onCategoryClick(poiName: String) {
                        // The app-open flag is cleared before leaving for the maps app.
                        // returnFromMaps then lets onResume set it again once the user comes back.
                        AppOpenAdManager.setAdShowing(false)
                        returnFromMaps = true
                        openGoogleMaps(poiName)
                    }
                })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container. The root is returned
        // unattached for the fragment manager to add.
        binding = FragmentPlacesListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The location defaults must come before restoreState so saved values override them. The
     * callback, request and settings request must be built before the permission check, because a
     * grant can call startLocationUpdates straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdConfig.config.setCurrentScreen("PlacesListScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "NearByPlacesListScreen")

        // Visible at first. A not-ready, ad-free or failed native load hides it again.
        binding.adsParent.visibility = View.VISIBLE
        loadNativeAd()
        loadInterstitialAd()

        setupClickListeners()
        setupRecyclerView()
        requestingLocationUpdates = false

        lastUpdatedTimeString = ""

        restoreState(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())

        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()

        // A grant starts updates, a denial does nothing, and when a rationale is due it is not
        // explained; the request simply goes on.
        Dexter.withContext(requireContext())
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(
                object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        startLocationUpdates()
                    }

                    // Denial leaves location untracked. openGoogleMaps then runs with whatever
                    // lastLocation holds, or 0,0, which has the maps app search around its own fix.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continuing shows the system permission dialog again instead of waiting
                        // for a custom explanation.
                        token?.continuePermissionRequest()
                    }

                }).check()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The snapshot must be taken before stopLocationUpdates, which later clears the flag.
        stoppedOnPause = requestingLocationUpdates!!
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // returnFromMaps is set when a category opens the maps app, so this fires once on return
        // from it. It marks an ad as showing and clears the flag so later resumes do nothing.
        if (returnFromMaps && !AppOpenAdManager.isAdShowing()) {
            AppOpenAdManager.setAdShowing(true)
            returnFromMaps = false
        }
        // Updates stopped by onPause start again.
        if (stoppedOnPause) startLocationUpdates()
        // updateUi runs on every resume, whether or not updates restart.
        updateUi()
    }

    /**
     * Handles only the settings-resolution request code. RESULT_OK runs startLocationUpdates
     * again, which re-checks settings before subscribing. Any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.i(TAG, "User agreed to make required location settings changes.")
                    startLocationUpdates()
                }

                Activity.RESULT_CANCELED -> {

                    Log.i(TAG, "User chose not to make required location settings changes.")
                    requestingLocationUpdates = false
                    updateUi()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * With lastLocation at 51.5, -0.12 and query Hospital, this builds geo:51.5,-0.12?q=Hospital.
     * With no fix it builds geo:0,0?q=Hospital.
     */
    private fun openGoogleMaps(query: String) {
        val uri =
            Uri.parse("geo:${lastLocation?.latitude ?: 0},${lastLocation?.longitude ?: 0}?q=$query")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Limiting the intent to that package makes resolveActivity return null when the app
            // is absent, which leads to the toast.
            setPackage("com.google.android.apps.maps")
        }

        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            // startActivity runs inside the ad callback, so the maps app opens after the
            // interstitial reports back, or at once when none is ready.
            showInterstitialAd { startActivity(mapIntent) }
        } else {
            Toast.makeText(
                requireContext(),
                "Cannot Perform This Action In Your Region",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and restoreState, update intervals in
     * milliseconds, and the request code that onActivityResult matches.
     */
    companion object {
        private const val TAG = "MP aCTIVITY"
        private const val IS_REQUESTING_LOCATION_UPDATES_KEY = "requesting-location-updates"
        private const val LOCATION_KEY = "location"

        private const val LAST_UPDATED_TIME_STRING_KEY = "last-updated-time-string"

        private const val UPDATE_INTERVAL: Long = 2000

        private const val FASTEST_UPDATE_INTERVAL: Long = 1000

        private const val REQUEST_CHECK_SETTINGS = 1
    }

}
