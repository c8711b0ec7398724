/*
 * Shows the device's current position on a Google map, with optional satellite, traffic, tilt and
 * day/night controls, a save-place panel, location sharing and a native ad banner. onCreate reads
 * the "style" argument into mapStyle. onViewCreated then shows the loader, opens the places
 * database, starts a 10-second loader timeout, requests the map asynchronously, sets banner
 * visibility and starts the permission and provider check. After permission is granted, a location
 * listener stores latitude, longitude and address as strings in fields, saves them to preferences
 * and moves the camera. onMapReady can arrive before or after that fix, so camera code null-checks
 * googleMap, and centerMapOnLocation polls every second until the map exists. Saving, sharing and
 * recentering all read the stored fix fields and do nothing useful until a fix has arrived.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import application.AblGpsTrackerApp

import app.helpers.AdConfig
import app.helpers.GeoCoderAddress
import app.ui.binding.MyLocationBinding

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import database.PlacesDbHelper

import callbacks.AdLoadCallback

import app.ui.loader.Loader

import model.RoutePlace

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Serves as its own map-ready callback, registered in loadMapFragment, and its own my-location
 * listener, registered in onMapReady.
 */
class MyLocationOnMapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMyLocationChangeListener {

    /**
     * Assigned in onCreateView, so any handler that touches the views must run after the view
     * exists.
     */
    private lateinit var binding: MyLocationBinding

    /**
     * Stays null until onMapReady, and stays null for good if the child map fragment is not found.
     * Camera helpers check it, while the style toggle asserts it because its button is bound only
     * inside onMapReady.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Set only in onMapReady and read only by the share button, together with lastLocation.
     */
    private var mapReady = false

    /**
     * Assigned in onViewCreated just before checkLocationPermissions, which can reach
     * requestNetworkLocationUpdates. onDestroy touches it only when a listener exists, and a
     * listener only exists after this assignment.
     */
    lateinit var locationManager: LocationManager

    /**
     * Created in initPlacesDb during onViewCreated, before any save button can be tapped.
     */
    lateinit var placesDb: PlacesDbHelper

    /**
     * Holds the latest fix from the location listener. The listener object is rebuilt on every
     * requestNetworkLocationUpdates call.
     */
    private var lastLocation: Location? = null
    private var networkLocationListener: LocationListener? = null

    private val TAG = "MyLocationActivity"

    /**
     * Each fix fills these as strings. latitude and longitude are set at once, while address comes
     * from the geocoder callback, so address can still be null after the coordinates exist. Saving
     * a place needs all three to be non-empty.
     */
    private var address: String? = null
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Taken from the "style" argument. The code compares it with "default", "Satellite" and
     * "Traffic".
     */
    private var mapStyle = "default"

    /**
     * nativeAdLoaded decides in refreshBannerAd whether the ad is shown or the banner is hidden.
     */
    var adLoadAttempts = 0
    var nativeAdLoaded = false


    companion object {
        /**
         * A bearing of 0 keeps north up. DEFAULT_ZOOM is the close zoom used by recentering and
         * tilting, while centerMapOnLocation uses 10.
         */
        private const val BEARING = 0f
        private const val DEFAULT_ZOOM = 15.5f
    }

    private var pendingTitle: String = ""
    private var pendingSubtitle: String = ""
    private var pendingNote: String = ""
    /**
     * tilt alternates between 25 and 60 degrees. dayMode being true means the normal style is
     * active, so the first day/night tap applies the night style.
     */
    private var tilt = 25.0f
    private var dayMode = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding = MyLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener normally removes itself after its first fix, so this covers a fragment
        // destroyed before any fix arrived.
        if (networkLocationListener != null) {
            locationManager.removeUpdates(networkLocationListener!!)
        }
    }

    fun initPlacesDb() {
        // Uses the fixed database name "places_data_db" with version 1.
        placesDb = PlacesDbHelper(requireContext(), "places_data_db", null, 1)
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown until the first fix centers the map. It is also hidden on permission denial, when
        // both providers are off, or by the 10-second timeout.
        Loader.show(requireActivity())

        initPlacesDb()
        // Ensures the loader disappears even if no fix ever arrives.
        scheduleLoaderTimeout()
        loadMapFragment()

        // Both branches handle the banner the same way. A non-default style additionally hides the
        // bottom layout.
        if (mapStyle == "default") {
            if (AdConfig.isAdEnabled()) {
                binding.adViewBanner.visibility = View.VISIBLE
                loadNativeAd()
            } else {
                binding.adViewBanner.visibility = View.GONE
            }
        } else {
            // Hide UI elements when not in default style
            binding.layoutBottom.visibility = View.GONE
            if (AdConfig.isAdEnabled()) {
                binding.adViewBanner.visibility = View.VISIBLE
                loadNativeAd()
            } else {
                binding.adViewBanner.visibility = View.GONE
            }
        }

        resetAdState()

        // Must be assigned before checkLocationPermissions, because the permission callback
        // requests updates through this field.
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        checkLocationPermissions()


        // Only buttons that work without the map are bound here. Map buttons are bound in
        // onMapReady.
        bindClickListeners()

    }

    private fun bindClickListeners() {
        // Sharing is ignored until the map is ready and a fix exists, so shareLocation always has
        // a location to read.
        binding.llShareLocation.setOnClickListener { if (mapReady && lastLocation != null) shareLocation() }

        binding.savePlaceButton.setOnClickListener { onSavePlaceClicked() }
        binding.backButton.setOnClickListener { onBackClicked() }
    }

    /**
     * Works as a toggle. The first tap opens the add-name panel, but only when latitude, longitude
     * and address are all non-empty; otherwise the tap does nothing. The next tap hides the panel.
     * The save and close listeners are rebound each time the panel opens.
     */
    private fun onSavePlaceClicked() {
        try {
            if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() && !address.isNullOrEmpty())
                if (binding.placeNameLayout.visibility != View.VISIBLE) {
                    binding.placeNameLayout.visibility = View.VISIBLE
                    binding.updatePlaceLayout.visibility = View.GONE
                    binding.addPlaceLayout.visibility = View.VISIBLE
                    binding.savedNameButton.setOnClickListener { onSaveClicked() }
                    binding.closeAddNameLayout.setOnClickListener { onCloseAddNameClicked() }

                } else {
                    binding.placeNameLayout.visibility = View.GONE
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSaveClicked() {
        // The character class rejects a name if any listed punctuation mark appears anywhere in
        // it, because find() searches the whole text. For example, "Home.1" and "Joe's" are
        // rejected, while "My Home 2" passes.
        val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
        val matcher: Matcher = pattern.matcher(binding.placeNameInput.text)
        if (matcher.find()) {
            Toast.makeText(requireActivity(), "Name not contain any kind of special character", Toast.LENGTH_SHORT).show()
        } else {
            // An empty name passes the regex, so it is caught here instead.
            if (binding.placeNameInput.text.toString().isNotEmpty()) {
                var name = binding.placeNameInput.text.toString()
                // These non-null assertions rely on onSavePlaceClicked having opened the panel
                // only after all three values were set.
                var placeAddress = address!!
                var placeLatitude = latitude!!
                var placeLongitude = longitude!!

                // The details field is always saved as an empty string from this screen.
                val place = RoutePlace(name, placeAddress, placeLatitude, placeLongitude, "")
                // Duplicates are detected by name. An existing name opens the update confirmation;
                // a new name is inserted directly.
                placesDb.checkPlaceExists(binding.placeNameInput.text.toString()) { isExist ->
                    if (isExist) {
                        binding.updatePlaceLayout.visibility = View.VISIBLE
                        binding.addPlaceLayout.visibility = View.GONE
                        binding.closeUpdateNameLayout.setOnClickListener {
                            binding.placeNameInput.setText("")
                            binding.placeNameLayout.visibility = View.GONE
                            binding.updatePlaceLayout.visibility = View.GONE
                        }
                        binding.updateNameBtnYes.setOnClickListener {
                            // Overwrites the existing row with this fix. The panel closes right
                            // after the call, without waiting for the result callback that shows
                            // the toast.
                            placesDb.updatePlace(
                                place.name.replace("'", "''"),
                                place.address.replace("'", "''"),
                                place.latitude,
                                place.longitude,
                                place.details.replace("'", "''")
                            ) { isUpdated ->
                                if (isUpdated)
                                    Toast.makeText(requireActivity(), "update successfully", Toast.LENGTH_SHORT).show()
                                else Toast.makeText(requireActivity(), "something went wrong", Toast.LENGTH_SHORT).show()
                            }
                            binding.placeNameInput.setText("")
                            binding.placeNameLayout.visibility = View.GONE
                            binding.updatePlaceLayout.visibility = View.GONE
                        }
                        binding.updateNameBtnNo.setOnClickListener {
                            binding.placeNameInput.setText("")
                            binding.placeNameLayout.visibility = View.GONE
                            binding.updatePlaceLayout.visibility = View.GONE
                        }

                    } else {
                        // Builds the insert as raw SQL: null for the first column, then the five
                        // values in column order. Single quotes in text are doubled, so "Joe's" is
                        // written as 'Joe''s'. Coordinates are written as quoted strings.
                        placesDb.execSql(
                            "INSERT INTO Places VALUES(" +
                                    "null," +
                                    "'${place.name.replace("'", "''")}'," +
                                    "'${place.address.replace("'", "''")}'," +
                                    "'${place.latitude}'," +
                                    "'${place.longitude}'," +
                                    "'${place.details.replace("'", "''")}'" +
                                    ")"
                        )
                        binding.placeNameInput.setText("")
                        binding.placeNameLayout.visibility = View.GONE
                        Toast.makeText(requireContext(), "Place Saved!", Toast.LENGTH_SHORT).show()

                    }
                }

            } else {
                Toast.makeText(requireContext(), "Please enter a valid place name!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Dismisses the panel without saving and clears the typed name.
     */
    private fun onCloseAddNameClicked() {
        binding.placeNameInput.setText("")
        binding.placeNameLayout.visibility = View.GONE
    }

    private fun onBackClicked() {
        // Leaves the screen through the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun onMyLocationSelected() {
        // Recentering also resets the tilt to 25.
        moveToCurrentLocation()
    }

    /**
     * Switches between satellite and normal and swaps the button image with it; any non-satellite
     * type switches to satellite. The button is bound only for the "Traffic" style.
     */
    private fun onMapTypeToggleClicked() {
        if (googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
           Glide.with(requireActivity()).load(R.drawable.streets).into(binding.layerToggleIv)
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        } else {
           Glide.with(requireActivity()).load(R.drawable.settalite).into(binding.layerToggleIv)
            googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
    }

    /**
     * Flips the traffic layer and its icon. The button is bound only for the "Satellite" style.
     */
    private fun onTrafficToggleClicked() {
        if (googleMap?.isTrafficEnabled == true) {
           Glide.with(requireActivity()).load(R.drawable.traffic_inactive).into(binding.trafficIv)
            googleMap?.isTrafficEnabled = false
        } else {
           Glide.with(requireActivity()).load(R.drawable.traffic_active).into(binding.trafficIv)
            googleMap?.isTrafficEnabled = true
        }
    }

    private fun onTiltToggleClicked() {
        // The icon is chosen from the tilt before the flip: at 25 it shows ic_3d, and
        // toggleCameraTilt then moves to 60.
        if (tilt == 25.0f) {
           Glide.with(requireActivity()).load(R.drawable.ic_3d).into(binding.angleIv)
        } else {
           Glide.with(requireActivity()).load(R.drawable.ic_2d).into(binding.angleIv)
        }
        toggleCameraTilt()
    }

    override fun onMapReady(googleMap: GoogleMap) {


        try {
            // Stored first, so the helpers called below and the later camera moves find a non-null
            // map.
            this.googleMap = googleMap
            mapReady = true
            googleMap.setOnMyLocationChangeListener(this)
            // If enabling the location layer throws, the rest of this try block is skipped and the
            // exception is printed. The loaded callback below is still registered.
            enableMyLocationLayer()
            val settings = googleMap.uiSettings
            // The built-in compass and location button are turned off; recenterLocationButton
            // gives the recenter action instead.
            settings.isCompassEnabled = false
            settings.isMyLocationButtonEnabled = false

            // A "Satellite" style starts in satellite view and offers the traffic toggle. A
            // "Traffic" style starts with traffic on and offers the layer toggle. "default" offers
            // neither.
            if (mapStyle == "Satellite") {
                this.googleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
                binding.toggleTrafficButton.visibility = View.VISIBLE
                binding.toggleTrafficButton.setOnClickListener { onTrafficToggleClicked() }
            }
            if (mapStyle == "Traffic") {
                this.googleMap!!.isTrafficEnabled = true
                binding.toggleLayerButton.visibility = View.VISIBLE
                binding.toggleLayerButton.setOnClickListener { onMapTypeToggleClicked() }
            }

            binding.recenterLocationButton.setOnClickListener { onMyLocationSelected() }
            binding.toggleAngleButton.setOnClickListener { onTiltToggleClicked() }


            // Must run after googleMap is set, because the day/night handler asserts it.
            setupStyleButton()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The registered callback calls clear() on the map. Its effect depends on the map API and is
        // not visible here.
        googleMap.setOnMapLoadedCallback {
            clearMap(googleMap)
        }

    }

    private fun clearMap(googleMap: GoogleMap) {
        googleMap.clear()
    }

    /**
     * Builds the camera from the stored fix at DEFAULT_ZOOM rather than from the current camera,
     * so tilting also re-centers and re-zooms. With no fix it returns before the tilt value
     * changes.
     */
    private fun toggleCameraTilt() {
        try {

            if (this.latitude == null || this.longitude == null) { return }
            val currentCameraPosition = CameraPosition.Builder()
                .target(LatLng(this.latitude!!.toDouble(), this.longitude!!.toDouble()))
                .zoom(DEFAULT_ZOOM)
                .bearing(BEARING)
                .let {
                    // Flips the tilt inside the builder chain: 25 becomes 60, and 60 or any other
                    // value becomes 25.
                    tilt = if (tilt == 25.0f) 60.0f else 25.0f
                    it.tilt(tilt)
                }
                .build()

            // When the map is null, the animation is skipped, but the tilt value has already
            // flipped.
            runWhenMapReady {
                animateCameraWithCallback(CameraUpdateFactory.newCameraPosition(currentCameraPosition), object : GoogleMap.CancelableCallback {
                    override fun onFinish() {}
                    override fun onCancel() {}
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When dayMode is true, the night_map raw style is applied and dayMode becomes false; the next
     * tap restores normal_map. The icon shows the mode the next tap will select.
     */
    private fun onMapStyleToggleClicked() {
        if (dayMode) {
           Glide.with(requireActivity()).load(R.drawable.day_icon).into(binding.dayNightIv)
            val style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.night_map)
            googleMap!!.setMapStyle(style)
            dayMode = false
        } else {
           Glide.with(requireActivity()).load(R.drawable.night_icon).into(binding.dayNightIv)
            val style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.normal_map)
            googleMap!!.setMapStyle(style)
            dayMode = true
        }
    }

    private fun setupStyleButton() {
        // The day/night button is offered for every style except "Satellite".
        if (mapStyle != "Satellite") {
            binding.toggleDayNightButton.visibility = View.VISIBLE
            binding.toggleDayNightButton.setOnClickListener { onMapStyleToggleClicked() }
        }
    }

    /**
     * Registered in onMapReady but left empty. Fixes are taken from the LocationManager listener
     * instead.
     */
    override fun onMyLocationChange(location: Location) {
    }

    /**
     * Acts only when a fix exists. When the map exists, the camera jumps to the fix at zoom 10.
     * When it does not, the method re-posts itself every 1000 ms until the map exists. The first
     * call hides the loader either way.
     */
    private fun centerMapOnLocation() {
        try {
            if (lastLocation != null) {
                if (googleMap != null)
                    // Uses the string fields, which are set in the same listener call as
                    // lastLocation, so they are non-null here.
                    googleMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude!!.toDouble(), longitude!!.toDouble()), 10f
                        )
                    )
                else Handler(Looper.getMainLooper()).postDelayed({ centerMapOnLocation() }, 1000)

                try {
                    Loader.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Permission denial re-enters this method immediately, so the user is asked again in a loop
     * until they grant it, deny it for good or leave. If no provider is enabled, the request is
     * never made and a settings dialog appears instead.
     */
    private fun checkLocationPermissions() {
        if (checkGpsEnabled()) {
            Dexter.withContext(requireContext()).withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report would throw here.
                    if (report!!.areAllPermissionsGranted()) {
                        requestNetworkLocationUpdates()
                    }
                    if (!report.areAllPermissionsGranted()) {
                        try {
                            Loader.hide()
                            Toast.makeText(requireActivity(), "Permissions Are Necessery!", Toast.LENGTH_SHORT).show()
                            if (!report.isAnyPermissionPermanentlyDenied) checkLocationPermissions()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // continuePermissionRequest lets the system permission dialog appear even though a
                // rationale is due; the toast is the only rationale shown.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    Loader.hide()
                    Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
                    token!!.continuePermissionRequest()
                }
            }).onSameThread().check()
        } else {
            // Reached when checkGpsEnabled returned false. That method has already shown the
            // settings dialog, so this toast comes with it.
            Loader.hide()
            Toast.makeText(requireContext(), "Please Make sure GPS/Network is on", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Returns true when either the GPS or the network provider is enabled; an exception from
     * either check counts as disabled. When both are off, it hides the loader and shows a dialog
     * whose Ok button opens the system location settings. It uses its own LocationManager, so it
     * does not depend on the field being assigned.
     */
    private fun checkGpsEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }

        if (gps_enabled || network_enabled) {
            // A provider is enabled
        } else {
            Loader.hide()
            val dialogBuilder = AlertDialog.Builder(requireContext())

            dialogBuilder.setMessage("Please Turn On GPS Settings to have better Experience!").setMessage("Please Turn On GPS Settings to have better Experience!").setPositiveButton(
                "Ok"
            ) { dialog, id ->
                openLocationSettings(dialog, id)
            }

            // create dialog box
            val alert = dialogBuilder.create()
            // show alert dialog
            alert.show()
            return false
        }

        return true
    }

    private fun openLocationSettings(dialog: DialogInterface?, id: Int) {
        // Ignores both parameters and only opens the system location-source settings screen.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    }

    /**
     * Subscribes to network-provider fixes every 3000 ms with no distance filter, but the listener
     * removes itself after the first fix, so in practice this yields one location per call. If the
     * network provider is off, the GPS provider is asked instead; if both are off, no request is
     * made and no fix arrives, so the loading indicator only clears through the 10-second delayed
     * task.
     */
    @SuppressLint("MissingPermission")
    private fun requestNetworkLocationUpdates() {
        // The provider is chosen once, here. The network provider is preferred and GPS is used
        // only when network is off.
        var isNetworkLocationEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        networkLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Each fix overwrites the stored location. Coordinates are kept as Double.toString
                // output, so a latitude of 51.5 is stored as "51.5".
                lastLocation = location
                latitude = lastLocation!!.latitude.toString()
                longitude = lastLocation!!.longitude.toString()
                // Displays the coordinates joined by a comma, for example "51.5,-0.12".
                binding.tvLatLng.text = "$latitude,$longitude"
                // Resolve the address in the background, then update the map on the main thread
                CoroutineScope(Dispatchers.Default).launch {
                    // The resolver receives the address TextView directly; the address field is
                    // set only through this callback.
                    GeoCoderAddress(requireActivity()).resolveAddress(lastLocation!!.latitude, lastLocation!!.longitude, binding.tvAddress) { fetchedAddress ->
                        address = fetchedAddress
                    }

                    // UI and map calls are moved back to the main thread. saveLocationToPrefs
                    // stores whatever address holds when this block runs.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Removing the listener here makes each request deliver one fix. It
                        // happens before the camera moves.
                        locationManager.removeUpdates(networkLocationListener!!)
                        saveLocationToPrefs()
                        // Jumps the camera to zoom 10 and hides the loader; moveToCurrentLocation
                        // then animates to zoom 15.5 at 25 degrees tilt when the map exists. If
                        // the map is still null, only the delayed zoom-10 retry runs later.
                        centerMapOnLocation()
                        moveToCurrentLocation()
                    }

                }

            }

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
        }
        // Request location updates
        if (isNetworkLocationEnabled || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // Stops and hides the loader only when neither fine nor coarse permission is granted;
            // either one is enough to continue.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Loader.hide()
                return
            }
            // Asks for updates at least 3000 ms apart with a minimum distance of 0 metres.
            locationManager.requestLocationUpdates(
                if (isNetworkLocationEnabled) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER, 3000, 0f, networkLocationListener!!
            )
        }
    }

    private fun saveLocationToPrefs() {
        // The three values go under fixed keys and may be null, for example the address before
        // geocoding finishes. An exception stops the remaining writes and is printed.
        try {
            (requireActivity().application as AblGpsTrackerApp).getAppContainer()!!.getPreferences()!!
                .putString("addressFromLocation_", address)
            (requireActivity().application as AblGpsTrackerApp).getAppContainer()!!.getPreferences()!!
                .putString("latitudeFromLocation_", latitude)
            (requireActivity().application as AblGpsTrackerApp).getAppContainer()!!.getPreferences()!!
                .putString("longitudeFromLocation_", longitude)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an arguments Bundle, which arguments!! asserts. A missing "style" key falls
        // back to "default".
        mapStyle = arguments!!.getString("style",  "default")
    }


    private fun scheduleLoaderTimeout() {
        // Runs on the main looper after 10000 ms, whatever point the location flow has reached.
        Handler(Looper.getMainLooper()).postDelayed({
            onLoaderTimeout()
        }, 10000)
    }

    private fun onLoaderTimeout() {
        Loader.hide()
    }

    private fun loadMapFragment() {
        // Finds the map among the child fragments by R.id.map. If it is not there, onMapReady
        // never runs and every map action stays inactive.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun enableMyLocationLayer() {
        // Does nothing before the map exists.
        val map = googleMap ?: return
        map.isMyLocationEnabled = true
    }

    private fun runWhenMapReady(callback: () -> Unit) {
        // Runs the callback immediately or drops it; nothing is queued for a later onMapReady.
        if (googleMap != null) {
            callback()
        }
    }

    /**
     * Always resets the tilt to 25 degrees, together with the tilt field and its icon, so the next
     * tilt toggle goes to 60.
     */
    fun moveToCurrentLocation() {
        try {

            if (this.latitude == null || this.longitude == null) { return }
            tilt = 25.0f
            Glide.with(requireActivity()).load(R.drawable.ic_2d).into(binding.angleIv)
            // Targets the stored fix, parsed back from its strings, at zoom 15.5, bearing 0 and
            // the tilt just reset.
            val currentCameraPosition = CameraPosition.Builder()
                .target(LatLng(this.latitude!!.toDouble(), this.longitude!!.toDouble()))
                .zoom(DEFAULT_ZOOM)
                .bearing(BEARING)
                .tilt(25.0f)
                .build()

            runWhenMapReady {
                animateCameraWithCallback(CameraUpdateFactory.newCameraPosition(currentCameraPosition), object : GoogleMap.CancelableCallback {
                    override fun onFinish() {}
                    override fun onCancel() {}
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun animateCameraWithCallback(cameraUpdate: CameraUpdate, callback: GoogleMap.CancelableCallback) {
        // Animates over 1000 ms. A null map skips the move silently.
        googleMap?.animateCamera(cameraUpdate, 1000, callback)
    }

    /**
     * Shares a maps directions link to the last fix. The share button calls it only once a fix
     * exists.
     */
    private fun shareLocation() {
        // Appends the latitude, a comma and the longitude of the last fix to the fixed maps URL
        // prefix, for example 51.5,-0.12.
        val daddr = "http://maps.google.com/maps?daddr=" + lastLocation?.latitude + ',' + lastLocation?.longitude
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, daddr)
        // Lets the user pick the target app from a chooser.
        startActivity(Intent.createChooser(intent, "Share in..."))
    }

    private fun refreshBannerAd() {
        try {
            // Callbacks can arrive late, so the method returns once the fragment is detached.
            if (isDetached) return

            // Reads the purchase flag with AdConfig.purchaseKey(), while loadNativeAd reads it
            // through isAppPurchased().
            val isAppPurchased = (requireActivity().application as AblGpsTrackerApp).getAppContainer()!!
                .getPreferences()!!
                .getBoolean(AdConfig.purchaseKey(), false)

            if (isAppPurchased.not()) {
                // The ad shows only after a successful load reported through nativeAdLoaded;
                // otherwise the banner area is hidden.
                if (nativeAdLoaded) {
                    (requireActivity().application as AblGpsTrackerApp).getAppContainer()?.adManager
                        ?.showSmallNative(requireActivity(), "popup_ads", binding.adViewBanner, true, true)
                } else {
                    binding.adViewBanner.visibility = View.GONE
                }
            } else {
                binding.adViewBanner.visibility = View.GONE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requests a native ad unless the app is purchased. On success, a banner is loaded; on
     * failure, the request is retried until adLoadAttempts reaches AdConfig.maxLoadAttempts().
     * adLoadAttempts also increases on success, so successes use up the same budget.
     */
    private fun loadNativeAd() {
        try {
            // A purchased app skips the request entirely and leaves the banner as onViewCreated
            // set it.
            val application = requireActivity().application as AblGpsTrackerApp


            val isAppPurchased = application.getAppContainer()!!
                .getPreferences()!!
                .isAppPurchased()

            if (isAppPurchased.not()) {
                (requireActivity().application as AblGpsTrackerApp).getAppContainer()?.adManager?.loadSmallNative1(
                    requireActivity(),
                    "MyLocationScreen_native",
                    true,
                    object : AdLoadCallback {
                        override fun onResult(b: Boolean?) {
                            // The callback may arrive after the fragment has changed state. The
                            // isDetached check returns early before any binding is touched.
                            if (isDetached) return
                            // A null result is treated the same as false.
                            when {
                                b == true -> {
                                    adLoadAttempts++
                                    nativeAdLoaded = true
                                    refreshBannerAd()
                                }
                                else -> {
                                    if (b == true) {
                                        nativeAdLoaded = true
                                    } else {
                                        nativeAdLoaded = false
                                        binding.adViewBanner.visibility = View.GONE
                                    }
                                    adLoadAttempts++
                                    if (adLoadAttempts < AdConfig.maxLoadAttempts()) {
                                        loadNativeAd()
                                    }
                                }
                            }
                        }
                    })
            }
        }catch (e: IllegalStateException){
            e.printStackTrace()
        }
    }

    private fun resetAdState() {
    }

}
