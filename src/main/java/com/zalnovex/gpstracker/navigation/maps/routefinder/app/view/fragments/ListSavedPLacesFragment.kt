package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import application.AblGpsTrackerApp
import database.PlacesDbHelper
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import model.RoutePlace
import events.ScreenEvent
import app.ui.adapter.RoutePlaceAdapter
import app.ui.binding.SavedPlacesFragmentBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.text.DateFormat
import java.util.Date

@Suppress("DEPRECATION")
class ListSavedPLacesFragment : Fragment() {

    private lateinit var binding: SavedPlacesFragmentBinding  // binding to SavedPlacesFragment.
    lateinit var placesDb: PlacesDbHelper  // variable to init an obj of type PlacesDbHelper.
    private var interstitialReady: Boolean = false  // set from the interstitial ad state
    private var fusedLocationClient: FusedLocationProviderClient? = null // It main purpose is to retrieve and manage the device's location information.

    private var settingsClient: SettingsClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastLocation: Location? = null
    val places: ArrayList<RoutePlace> = ArrayList()  //it stores all the data of places
    private val handler = Handler()


    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleSettingsResult(result)
        }


    //Tracks the status of location updates.
    private var requestingLocationUpdates: Boolean? = null  //it's purpose is to check that the location updates is true or not


    //Time when the location was updated represented as a String.
    private var lastUpdatedTimeString: String? = null  //it's purpose is that for each update of location it check the time and store it


    // Request code for the location settings resolution dialog
    companion object {
        private const val REQUEST_CHECK_SETTINGS = 1
    }


    /**
     * Handles a failure from [SettingsClient.checkLocationSettings]. Starting the
     * [ResolvableApiException]'s resolution shows a system settings dialog.
     */
    private fun onLocationSettingsFailure(e: Exception) {

        // The cast assumes every failure from checkLocationSettings is an ApiException; any other
        // exception type throws ClassCastException here.
        when ((e as ApiException).statusCode) {


            //Location settings are not satisfied, but this can be fixed by showing the user a dialog.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                // Show the dialog by starting the resolution,
                // and check the result in onActivityResult().
                Log.i("MP aCTIVITY", "Location settings are not satisfied. Attempting to upgrade location settings ")
                // Started from this fragment, so the result comes back with
                // REQUEST_CHECK_SETTINGS to onActivityResult below, which checks for it.
                try {
                    // Cast to a resolvable exception.
                    val resolvable = e as ResolvableApiException
                    startIntentSenderForResult(
                        resolvable.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null
                    )
                } catch (sie: IntentSender.SendIntentException) {
                    Log.i("MP aCTIVITY", "PendingIntent unable to execute request.")
                }

            }


            //Location settings are not satisfied. However, no way to fix the settings so don't show dialog.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage =
                    "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                Log.e("MP aCTIVITY", errorMessage)
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                // Marks updates as not running so a later stopLocationUpdates returns early.
                requestingLocationUpdates = false
            }
        }

        updateUi()

    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private fun stopLocationUpdates() { //called when the view is destroyed
        // The !! relies on onViewCreated setting this to false before the view is destroyed; the
        // early return keeps removeLocationUpdates from running with no callback registered.
        if (!requestingLocationUpdates!!) {
            Log.d("MP aCTIVITY", "stopLocationUpdates: updates never requested, no-op.")
            return
        }

        // It is a good practice to remove location requests when the activity is
        // in a paused or stopped state. Doing so helps battery performance and is especially
        // recommended in applications that request frequent location updates.

        fusedLocationClient!!.removeLocationUpdates(locationCallback!!)

            .addOnCompleteListener(requireActivity()) {
                // The flag is cleared only once removal completes, not when the call is made.
                requestingLocationUpdates = false

            }

    }


    /**
     * Updates fields based on data stored in the bundle.
     *
     * @param activeState The state saved in the Bundle.
     */
    private fun restoreState(activeState: Bundle?) {
        if (activeState != null) {

            // Update the value of requestingLocationUpdates from the Bundle.
            if (activeState.keySet().contains("requesting-location-updates")) {
                requestingLocationUpdates = activeState.getBoolean(
                    "requesting-location-updates"
                )

            }

            // restores the previous location
            if (activeState.keySet().contains("location")) {
                lastLocation = activeState.getParcelable("location")
            }

            // restores the previous lastUpdate time
            if (activeState.keySet().contains("last-updated-time-string")) {
                lastUpdatedTimeString = activeState.getString("last-updated-time-string")
            }

            updateUi()

        }
    }


    /**
     * Uses a [com.google.android.gms.location.LocationSettingsRequest.Builder] to build
     * a [com.google.android.gms.location.LocationSettingsRequest] that is used for checking
     * if a device has the needed location settings.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest!!)
        locationSettingsRequest = builder.build()
    }


    // Defines the callback that stores the latest location and the time it arrived.
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {


            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the newest fix of the batch is kept; the time string records arrival on
                // this device, not the fix time.
                lastLocation = locationResult.lastLocation
                lastUpdatedTimeString = DateFormat.getTimeInstance().format(Date())

            }
        }
    }


    /**
     * Defines the attributes of our location request: the interval between updates,
     * the fastest interval and the accuracy.
     */
    private fun createLocationRequest() {
        locationRequest =
            LocationRequest.create() // Create the location requet to start receiving updates
                .apply {
                    // Intervals are in milliseconds: updates about every 2 seconds, and never
                    // faster than 1 second even when other apps request more often.
                    this.interval = 2000
                    this.fastestInterval = 1000
                    this.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
    }

    private fun getPlacesDataFromDb() {
        // showing the progress bar
        binding.progressBar.visibility = View.VISIBLE

        // The cursor is read on the IO dispatcher and the list is handed to the main dispatcher,
        // because places backs the adapter and must only change on the main thread. Both run in
        // the view's scope, so a screen left before the load ends drops the result.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val cursor: Cursor = placesDb.getAllData()

            val placesList = ArrayList<RoutePlace>()
            while (cursor.moveToNext()) {
                // Columns are read by position: 0 id, 1 name, 2 date, 3 time, 4 latitude, 5
                // longitude. The id goes into RoutePlace, so a delete removes this row.
                val id = cursor.getInt(0)
                val name = cursor.getString(1)
                val date = cursor.getString(2)
                val time = cursor.getString(3)
                val latitude = cursor.getString(4)
                val longitude = cursor.getString(5)
                val route = RoutePlace(name, date, time, latitude, longitude, id)
                placesList.add(route)
            }
            cursor.close()

            launch(Dispatchers.Main) {

                // Replaces the rows, so a re-created view (the pager keeps this fragment) does not
                // list them twice.
                places.clear(); places.addAll(placesList)

                // The progress bar stays visible for one more second after the rows are shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.progressBar.visibility = View.GONE
                }, 1000)
                displayPlaces()
            }
        }
    }

    private fun showRecyclerView() {
        binding.placesRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.placesRecyclerView.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE

    }

    private fun loadInterstitialAd() {
        // With no interstitial loaded, interstitialReady is set by the load callback; with one
        // already loaded it is set to true at once.
        if ((requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd == null) {

            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadInterstitial1(requireActivity()) { loaded ->
                setInterstitialReady(loaded)
            }

        } else {
            interstitialReady = true
        }
    }

    private fun handleSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
        }
    }

    private fun setClickListeners() {
        binding.homeBgView.setOnClickListener { view: View ->
            onBottomBackClicked(view)
        }
        binding.backButton.setOnClickListener { view: View ->
            onTopBackClicked(view)
        }
    }

    private fun onBottomBackClicked(view: View) {
        // Both back controls post the same event with the same screen key as the ad preloaded in
        // onViewCreated.
        EventBus.getDefault().post(ScreenEvent(type = "go_back", screenKey = "SavedPlacesListScreen_b_Interstitial"))
    }

    private fun onTopBackClicked(view: View) {
        EventBus.getDefault().post(ScreenEvent(type = "go_back", screenKey = "SavedPlacesListScreen_b_Interstitial"))
    }


    private fun updateUi() {

    }

    /**
     * Requests location updates from the FusedLocationApi. Note: we don't call this unless location
     * runtime permission has been granted.
     */

    private fun startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        val result = settingsClient!!.checkLocationSettings(locationSettingsRequest!!)

        result.addOnSuccessListener(requireActivity()) {
            Log.i("MP aCTIVITY", "All location settings are satisfied.")
            // Updates are delivered on the looper of the thread running this listener, which is
            // the main thread because the listener is bound to the activity.
            fusedLocationClient!!
                .requestLocationUpdates(
                    locationRequest!!, locationCallback!!, Looper.myLooper()!!
                )
            requestingLocationUpdates = true

            updateUi()

        }

            .addOnFailureListener(requireActivity()) { e -> onLocationSettingsFailure(e) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SavedPlacesFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        updateUi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // requestingLocationUpdates is still null when the view was never created (a fragment
        // restored on the back stack); it is saved as false then.
        outState.putBoolean("requesting-location-updates", requestingLocationUpdates ?: false)
        outState.putParcelable("location", lastLocation)
        outState.putString("last-updated-time-string", lastUpdatedTimeString)
        // Call the superclass to save others instances like views or their state
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        AdConfig.setCurrentScreen("SavedPlacesListScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "SavedPlacesListScreen")

        initDatabase()
        getPlacesDataFromDb()
        loadInterstitialAd()
        setClickListeners()


        // These defaults are set before restoreState so a saved Bundle can overwrite them; keys
        // missing from the Bundle keep these values.
        requestingLocationUpdates = false
        lastUpdatedTimeString = ""
        restoreState(savedInstanceState)


        // The clients, callback, request and settings request must all exist before the permission
        // check, because startLocationUpdates dereferences each of them with !!.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())
        createLocationCallback()
        createLocationRequest()
        // Depends on createLocationRequest having run first, since the builder reads
        // locationRequest with !!.
        buildLocationSettingsRequest()

        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(object : PermissionListener {

                @SuppressLint("MissingPermission")
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startLocationUpdates()
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest, permissionToken: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any rationale.
                    permissionToken.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }

            }).check()


    }

    fun initDatabase() {
        // The database name and version 1 must match what PlacesDbHelper expects for existing data
        // to open.
        placesDb = PlacesDbHelper(requireContext(), "places_data_db", null, 1)

    }


    fun setInterstitialReady(interstitialReady: Boolean) {
        this.interstitialReady = interstitialReady
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings dialog result is handled; RESULT_OK just logs, since updates already
        // requested stay registered.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {

                Activity.RESULT_OK -> Log.i("MP aCTIVITY", "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> {
                    Log.i("MP aCTIVITY", "User chose not to make required location settings changes.")
                    requestingLocationUpdates = false
                    updateUi()
                }
            }
        }
    }

    fun displayPlaces() {


        // places has just been read from the table, so its size is the table's row count.
        if (places.size > 0) {
            showRecyclerView()
        } else {
            Toast.makeText(context, "No saved places found!", Toast.LENGTH_SHORT).show()
            showEmptyState() // Show the empty state layout
        }

        val placesRecyclerView = binding.placesRecyclerView
        placesRecyclerView.layoutManager = LinearLayoutManager(requireContext())


        val onPreview: (placesObj: RoutePlace) -> Unit = { placesObj ->
            AdConfig.selectPlace(placesObj)
            EventBus.getDefault().post(ScreenEvent(type = "preview_saved_PLACES_fragment"))


        }



        val onClick: (placesObj: RoutePlace) -> Unit = { placesObj ->

            placesDb.deletePlace(placesObj.id) { placesDeleted ->
                if (placesDeleted) {

                    Toast.makeText(
                        requireContext(), "Places deleted successfully", Toast.LENGTH_SHORT
                    ).show()
                    // Removing the same object the adapter holds keeps the list in step with the
                    // table; notifyDataSetChanged then redraws all rows.
                    places.remove(placesObj)
                    placesRecyclerView.adapter?.notifyDataSetChanged()

                } else {
                    Toast.makeText(requireContext(), "Places deletion failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        val placesAdapter = RoutePlaceAdapter(places, requireContext(), onPreview, onClick)
        placesRecyclerView.adapter = placesAdapter


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
