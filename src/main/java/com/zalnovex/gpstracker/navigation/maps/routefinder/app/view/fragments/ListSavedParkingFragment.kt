/*
 * Lists the user's saved parked places and, while its view exists, asks the fused location
 * provider for high-accuracy location updates. When the view is created, places are copied from
 * the app container's store into `places` and bound to a RecyclerView. A row tap opens
 * LocateCarOnMapActivity, and a row delete writes the shortened list back to the store. For
 * location, the callback, request and settings request are built in order, then Dexter asks for
 * fine location; only a grant leads to the settings check and the subscription. The update flag,
 * last fix and fix time survive re-creation through onSaveInstanceState and restoreState.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import application.AblGpsTrackerApp

import app.ui.binding.SavedParkingBinding
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.ui.adapter.PlaceAdapter
import database.PlacesDbHelper
import org.greenrobot.eventbus.EventBus
import model.ParkedPlace
import events.ScreenEvent

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class ListSavedParkingFragment : Fragment(){

    /**
     * Set in onCreateView; any access before that throws, since the property is lateinit.
     */
    private lateinit var binding: SavedParkingBinding
    private lateinit var placesDb: PlacesDbHelper
    /**
     * Becomes true at once when an interstitial is already loaded, otherwise takes whatever the ad
     * loader's callback reports through setInterstitialReady.
     */
    private var interstitialReady = false

    /**
     * Both clients stay null until onViewCreated, and every method using them applies !!, so they
     * must not run earlier.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null

    private var locationRequest: LocationRequest? = null
    private var settingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastLocation: Location? = null
    /**
     * The adapter gets this same list object, so clearing, refilling or removing from it changes
     * what the RecyclerView shows once it is notified.
     */
    private var places: ArrayList<ParkedPlace> = arrayListOf()
    private var lastUpdatedTimeString: String? = null

    /**
     * Null until onViewCreated sets false, true only after the settings check succeeds and the
     * subscription is made, and false again after a failure, a declined dialog or a completed
     * removal.
     */
    private var requestingLocationUpdates: Boolean? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field initializer because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val settingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
            }
        }

    /**
     * Runs only from the permission grant, and the subscription happens only after the
     * asynchronous settings check succeeds. Both listeners are tied to the activity, so they are
     * dropped if the activity stops first.
     */
    private fun startLocationUpdates() {
        settingsClient!!.checkLocationSettings(settingsRequest!!)
            .addOnSuccessListener(requireActivity()) {
                Log.i("MP aCTIVITY", "All location settings are satisfied.")
                // The success listener runs on the main thread, so Looper.myLooper() is the main
                // looper and location results arrive there.
                fusedLocationClient!!.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback!!, Looper.myLooper()!!
                )
                requestingLocationUpdates = true
                refreshState()
            }
            .addOnFailureListener(requireActivity()) { e ->
                val statusCode = (e as com.google.android.gms.common.api.ApiException).statusCode

                when (statusCode) {
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                        Log.e("MP aCTIVITY", errorMessage)

                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                        requestingLocationUpdates = false
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i(
                            "MP aCTIVITY",
                            "Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings "
                        )
                        try {
                            // Request code 1 is the value onActivityResult checks for. The null
                            // fill-in intent and zero flags send the resolution intent unchanged,
                            // and the dialog's answer comes back through onActivityResult.
                            startIntentSenderForResult((e as com.google.android.gms.common.api.ResolvableApiException).resolution.intentSender, 1, null, 0, 0, 0, null)
                        } catch (excep: IntentSender.SendIntentException) {
                            Log.i("MP aCTIVITY", "PendingIntent unable to execute request.")
                        }
                    }
                }

                refreshState()
            }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private fun stopLocationUpdates() {
        // The !! throws if this runs before onViewCreated set the default. When the flag is false,
        // the removal request is not sent.
        if (!requestingLocationUpdates!!) {
            Log.d("MP aCTIVITY", "stopLocationUpdates: updates never requested, no-op.")
            return
        }

        // Removal is asynchronous, and the flag is cleared on completion whether the task
        // succeeded or failed.
        fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
            .addOnCompleteListener(requireActivity()) { task ->
                requestingLocationUpdates = false
            }
    }

    /**
     * Only keys present in the bundle overwrite the defaults set just before in onViewCreated. For
     * example, a bundle holding just "location" leaves the flag false and the time string empty.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Update the value of requestingLocationUpdates from the Bundle.
            if (savedInstanceState.keySet().contains("requesting-location-updates")) {
                requestingLocationUpdates =
                    savedInstanceState.getBoolean("requesting-location-updates")
            }

            // Update the value of lastLocation from the Bundle
            if (savedInstanceState.keySet().contains("location")) {
                // onSaveInstanceState writes this key even when lastLocation is null, so a
                // restored value can be null.
                lastLocation = savedInstanceState.getParcelable("location")

            }



            // Update the value of lastUpdatedTimeString from the Bundle
            if (savedInstanceState.keySet().contains("last-updated-time-string")) {
                lastUpdatedTimeString =
                    savedInstanceState.getString("last-updated-time-string")
            }

            refreshState()
        }
    }

    /**
     * Creates a callback for receiving location events.
     */
    private fun createLocationCallback() {
        // The callback only records the newest fix and its time; both are then carried through the
        // saved state.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                lastLocation = locationResult.lastLocation
                // The time is when the result arrived, formatted in the default locale's time
                // style, not the fix's own timestamp.
                lastUpdatedTimeString = DateFormat.getTimeInstance().format(Date())

            }
        }


    }

    private fun loadPlacesFromDb() {
        // The bar is shown before the store read and hidden about 1000 ms after the list is
        // filled, however fast the read was.
        binding.progressBar.visibility = View.VISIBLE
        // Dispatchers.Main runs the store read and list binding on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val app = requireActivity().application as AblGpsTrackerApp
            // The list is refilled, so a re-created view does not list the places twice. The !!
            // throws if the container or store is missing.
            getPlaces().clear(); getPlaces().addAll(app.getAppContainer()?.getPlacesStore()?.getSavedPlaces()!!)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.visibility = View.GONE
            },1000)

            // Runs after the list is refilled, so the empty check sees the store's current
            // contents.
            updatePlacesList()
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the passed inflater, and does not
        // attach to the container, which is what onCreateView expects.
        binding = SavedParkingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds a helper for "places_data_db" at version 1 with a null cursor factory and keeps it in
     * placesDb; the list itself is read from the app container's store.
     */
    fun initPlacesDb() {
        this.setPlacesDb(
            PlacesDbHelper(
                requireContext(), "places_data_db",
                null, 1
            )
        )

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Updates are stopped with the view that started them, so a pause and resume keep them.
        stopLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null flag is saved as false, so a restored fragment never gets null back from this
        // key.
        outState.putBoolean("requesting-location-updates", requestingLocationUpdates ?: false)
        outState.putParcelable("location", lastLocation)
        outState.putString("last-updated-time-string", lastUpdatedTimeString)
        super.onSaveInstanceState(outState)
    }


    private fun showPlacesList() {
        binding.placesButtonRv.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same screen name is used as the tag on every ScreenEvent posted by the buttons.
        AdConfig.setCurrentScreen("SavedPlacesListScreen_b_Interstitial");
        AnalyticsLogger.logItemEvent(requireActivity(), "ParkedCarsListScreen");

        initPlacesDb();
        loadPlacesFromDb();

        loadInterstitialAd()
        setupClickListeners();

        // These defaults must be set before restoreState, so that saved values replace them. They
        // must also be set before onDestroyView runs, because stopLocationUpdates reads
        // requestingLocationUpdates with !!.
        requestingLocationUpdates = false;
        lastUpdatedTimeString = "";

        // Update values using data stored in the Bundle.
        restoreState(savedInstanceState);

        // Build the location request object.
        // Building the location request object.
        // The fused location provider returns the location updates asynchronously
        // in a callback method onLocationResult(locationResult: LocationResult?). The client,
        // usually the activity, has to implement a location callback for the fused location
        // provider, and implement this method, in which the current location is available. Now,
        // create a new instance objects:
        // - fusedLocationProviderClient, to enable communicating with the fused location provider
        // - locationCallback, to handle fused location provider callback events
        // - locationRequest, to keep the configuration for requests to the fused location provider
        //   for all location updates, including the interval for active location updates, the
        //   fastest interval for updates, and the location provider priority for requests

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // The settings client is used only to check the device settings against settingsRequest in
        // startLocationUpdates.
        settingsClient = LocationServices.getSettingsClient(requireActivity())

        // Kicks off the process of building the LocationCallback, LocationRequest, and LocationSettingsRequest objects.
        createLocationCallback();
        // Order matters: buildSettingsRequest reads locationRequest with !!, and
        // startLocationUpdates needs all three objects, so it can only be reached after this
        // block.
        createLocationRequest();
        buildSettingsRequest();

        // On a grant, updates start. A denial does nothing, so the flag stays false and no updates
        // are requested. When a rationale is due, the request simply continues without
        // explanation.
        Dexter
            .withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    startLocationUpdates()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }

            })
            .check()


    }

    private fun loadInterstitialAd() {
        // The cast assumes the application class is AblGpsTrackerApp and throws otherwise.
        val app = requireActivity().application as AblGpsTrackerApp
        // If an ad is already loaded, interstitialReady is set at once. Otherwise it is set later
        // from the loader's callback result, and stays false until then.
        if (app.getAppContainer()?.adManager?.getInterstitialAd() == null) {
            app.getAppContainer()?.adManager
                ?.loadInterstitial1(requireActivity()) { loaded: Boolean ->
                    this.setInterstitialReady(loaded)
                }
        } else {
            this.interstitialReady = true
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // Both the background view and the back button post the same go_back event, and the
            // navigation is left to whichever EventBus subscriber receives it.
            homeBgView.setOnClickListener { v ->
                EventBus.getDefault().post(
                    ScreenEvent(
                        "go_back",
                        "SavedPlacesListScreen_b_Interstitial"
                    )
                )
            }
            backButton.setOnClickListener { v ->
                EventBus.getDefault().post(
                    ScreenEvent(
                        "go_back",
                        "SavedPlacesListScreen_b_Interstitial"
                    )
                )
            }
        }
    }
    private fun updatePlacesList() {
        // An empty list shows a toast and the empty state, but an adapter is still attached below,
        // so later additions would render.
        if (places.size > 0) {
            showPlacesList()
        } else {
            Toast.makeText(context, "No saved places found!", Toast.LENGTH_SHORT)
                .show()
            showEmptyState()
        }

       binding.placesButtonRv.run {
            // Each call replaces the layout manager and adapter, so repeated loads never stack
            // adapters.
            layoutManager = LinearLayoutManager(requireContext())
            // The first lambda handles a tap and the second a delete. For example, deleting one of
            // three places removes it by equality, saves the remaining two to the store and
            // redraws. Deleting the last one saves an empty list and switches to tvNoData.
            adapter = PlaceAdapter(places, requireContext(), { place ->
                AdConfig.setSelectedPlace(place);
                openLocateCarOnMap()
            }, { place ->

                places.remove(place)
                val app = requireActivity().application as AblGpsTrackerApp
                app.getAppContainer()!!.getPlacesStore()!!.savePlaces(places)
                // Inside run, adapter is the RecyclerView's adapter, i.e. the PlaceAdapter just
                // set.
                adapter?.notifyDataSetChanged();
                if (places.isEmpty()) showEmptyState()

            })
        }
    }

    private fun showEmptyState() {
        binding.placesButtonRv.visibility = View.GONE
        binding.tvNoData.visibility = View.VISIBLE
    }
    private fun refreshState() {

    }

    private fun openLocateCarOnMap() {
        try {
            // A failure to start the activity is only printed, so the user stays on the list.
            startActivity(Intent(requireContext(), LocateCarOnMapActivity::class.java))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun createLocationRequest() {
        // Updates are preferred every 2000 ms and accepted no faster than every 1000 ms, at the
        // highest accuracy priority.
        locationRequest = com.google.android.gms.location.LocationRequest.create().apply {
            interval = 2000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
    private fun buildSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        // Requires createLocationRequest to have run, or the !! throws.
        builder.addLocationRequest(this.locationRequest!!)
        settingsRequest = builder.build()
    }

    /**
     * Returns the live list, not a copy, and loadPlacesFromDb clears and refills it through this
     * getter.
     */
    fun getPlaces(): ArrayList<ParkedPlace> {
        return places
    }

    fun setPlacesDb(db: PlacesDbHelper) {
        this.placesDb = db
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    /**
     * Called from the interstitial loader's callback with its loaded result.
     */
    fun setInterstitialReady(interstitialReady: Boolean) {
        this.interstitialReady = interstitialReady
    }


    /**
     * Handles the result of the location settings resolution request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code given to startIntentSenderForResult. RESULT_OK only logs; a
        // cancel marks updates as off.
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> Log.i("MP aCTIVITY", "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> {
                    Log.i("MP aCTIVITY", "User chose not to make required location settings changes.")
                    requestingLocationUpdates = false
                    refreshState()
                }
            }
        }
    }
}
