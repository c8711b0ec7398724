/*
 * Shows one saved place on a map with a fixed marker and a share button, and centers the camera on
 * a live network fix, on stored coordinates, or on the place itself. onCreate reads the place,
 * asks for the map asynchronously, loads stored coordinates, then checks that a provider is on and
 * requests permissions through Dexter; once granted, one network fix is taken, reverse-geocoded
 * into the address view, and the listener removes itself. The latitude and longitude strings are
 * the shared camera target: when either is empty the place's coordinates are used. Camera moves
 * before the map exists are dropped, so onMapReady moves the camera again.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import callbacks.AdLoadCallback
import app.helpers.AdConfig
import app.helpers.GeoCoderAddress
import model.RoutePlace
import app.ui.binding.PreviewSavedPlaceScreenBinding
import app.ui.loader.Loader
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so getMapAsync in setupMap delivers the map to onMapReady after
 * onCreate has returned.
 */
class PreviewSavedPlacesActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMyLocationChangeListener {

    private lateinit var binding: PreviewSavedPlaceScreenBinding
    private lateinit var geoCoderAddress: GeoCoderAddress
    /**
     * Assigned in startNetworkLocationUpdates whether or not the network provider is on, so
     * onDestroy can remove it once it exists.
     */
    private lateinit var networkLocationListener: LocationListener
    /**
     * Assigned in onCreate after requestLocationPermissions has already run, which is why
     * checkLocationEnabled initialises it itself when needed.
     */
    lateinit var locationManager: LocationManager
    private lateinit var placeToPreview: RoutePlace

    var adLoaded = false
    /**
     * Counts every load result, successful or not, and is compared with AdConfig.maxLoadAttempts
     * to stop retries.
     */
    var adAttempts = 0
    private var logTag = "SelectMapLocationActivity"

    private var address = ""
    /**
     * Kept as strings; an empty value in either one makes moveCameraToLocation target the
     * previewed place instead.
     */
    private var latitude = ""
    private var longitude = ""
    private var currentMarker: Marker? = null
    private var lastLocation: Location? = null

    private var mapType = "default"
    private var mapReady = false
    private lateinit var map: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader shown here is hidden on several paths: the provider dialog, permission
        // rationale, the end of onMapReady and every call to moveCameraToLocation.
        Loader.show(this)

        binding = PreviewSavedPlaceScreenBinding.inflate(layoutInflater)
        // Must come before setupMap, because loadSavedLocation may call moveCameraToLocation,
        // which reads placeToPreview when no coordinates are stored.
        initPlace()
        setContentView(binding.root)
        setupMap()

        if (AdConfig.isAdsEnabled()) {
            binding.adsParent.visibility = View.VISIBLE
            loadAd()
        } else {
            binding.adsParent.visibility = View.GONE
        }

        binding.layoutHeader.title.text = "Select Location"
        requestLocationPermissions()
        applyStatusBarColor()

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        geoCoderAddress = GeoCoderAddress(this)
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::networkLocationListener.isInitialized) {
            locationManager.removeUpdates(networkLocationListener)
        }
    }


    /**
     * Returns true when either the GPS or the network provider is on; an exception from either
     * check leaves that provider counted as off.
     */
    private fun checkLocationEnabled(): Boolean {
        if (!::locationManager.isInitialized) {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        }

        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            // GPS Provider not available
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            // Network Provider not available
        }

        // With both providers off, shows a dialog whose button opens the system location settings
        // and returns false, so no permission request is made.
        if (!gpsEnabled && !networkEnabled) {
            Loader.hide()
            // Ask the user to turn on location
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setMessage("Please Turn On GPS Settings to have better Experience!")
            builder.setPositiveButton("Ok") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            val alertDialog = builder.create()
            alertDialog.show()
            return false
        }
        return true
    }

    private fun requestLocationPermissions() {
        // Permissions are requested only after a provider is known to be on; otherwise the caller
        // just shows a toast.
        if (checkLocationEnabled()) {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken
                    ) {
                        Toast.makeText(this@PreviewSavedPlacesActivity, "Permission Denied", Toast.LENGTH_SHORT)
                            .show()
                        token.continuePermissionRequest()
                        Loader.hide()

                    }

                    // Network updates start only when both coarse and fine location are granted;
                    // any denial shows a toast and nothing else.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            startNetworkLocationUpdates()
                        }
                        if (!report.areAllPermissionsGranted()) {
                            Toast.makeText(
                                this@PreviewSavedPlacesActivity,
                                "Permissions Are Necessery!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
                .onSameThread()
                .check()
        } else {
            Loader.hide()
            Toast.makeText(this, "Please Make sure GPS/Network is on", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls made before onMapReady assigns the map are dropped, not queued, so onMapReady must
     * repeat any camera move it needs.
     */
    private fun runWhenMapReady(callback: () -> Unit) {
        if (::map.isInitialized) {
            callback()
        }
    }

    private fun animateCamera(update: CameraUpdate, callback: GoogleMap.CancelableCallback) {
        // A duration of 1 ms makes the animation an effective jump to the new position.
        map.animateCamera(update, 1, callback)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            map = googleMap

            // Registered so the blue dot stays active, but onMyLocationChange ignores its updates;
            // the camera follows only the network fix.
            map.setOnMyLocationChangeListener(this)
            enableMyLocation()

            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false

            // Only the exact strings "Satellite" and "Traffic" change the map; the initial value
            // "default" leaves the normal map with traffic off.
            if (mapType == "Satellite") {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            if (mapType == "Traffic") {
                map.isTrafficEnabled = true
            }


            // The recenter button is wired only here, so it does nothing until the map exists.
            binding.recenterLocationButton.setOnClickListener {
                moveCameraToLocation()
            }
            addMarker()
            // Any exception thrown above, including from enabling the location layer, skips the
            // rest of the block, but the loader is still hidden afterwards.
            mapReady = true

            moveCameraToLocation()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Loader.hide()
    }

    private fun setupClickListeners() {
        // The flag is only logged; it does not change which listeners are attached.
        val isAddressClick = intent.getBooleanExtra("isFindAddressClick", false)
        Log.d(logTag, isAddressClick.toString())

        binding.selectLocationButton.setOnClickListener {
            shareLocation()
        }
        binding.layoutHeader.backIcon.setOnClickListener {
            finish()
        }
    }

    private fun initPlace() {

        try {
            // On failure placeToPreview stays uninitialised, and later reads of it in addMarker,
            // moveCameraToLocation or shareLocation throw.
            placeToPreview = AdConfig.getRoutePlace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        if (!::map.isInitialized) return
        map.isMyLocationEnabled = true
    }

    override fun onMyLocationChange(location: Location) {
    }

    private fun startNetworkLocationUpdates() {
        val networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Handles at most one fix: after updating the coordinates, geocoding and moving the
        // camera, it removes itself from the location manager.
        networkLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                try {
                    // The live fix replaces a saved location loaded earlier in setupMap.
                    lastLocation = location

                    latitude = lastLocation?.latitude.toString()
                    longitude = lastLocation?.longitude.toString()

                    try {
                        // Geocoding runs in a Main-dispatcher coroutine; resolveAddress writes
                        // into tvAddress and its callback keeps only a non-null result in address.
                        CoroutineScope(Dispatchers.Main).launch {
                            geoCoderAddress.resolveAddress(
                                lastLocation!!.latitude,
                                lastLocation!!.longitude,
                                binding.tvAddress
                            ) {
                                if (it != null) {
                                    address = it
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    moveCameraToLocation()
                    // Removing the listener inside its own callback stops further fixes from
                    // moving the camera away from where the user has panned.
                    locationManager.removeUpdates(networkLocationListener)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }

        if (networkLocationEnabled) {

            // Either permission is enough here, although updates are only started by the
            // permission listener after both were granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Requests fixes at least 3000 ms apart with no minimum distance; because of the
                // removal in onLocationChanged, only the first fix is used.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    3000,
                    0f,
                    networkLocationListener
                )
            }
        }
    }

    /**
     * Reads the last stored coordinates so the camera has a target before any live fix arrives;
     * with none stored, moveCameraToLocation targets the previewed place.
     */
    private fun loadSavedLocation() {
        // A missing key yields "", which leaves the camera on the previewed place.
        latitude =
            (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getString("latitudeFromLocation_", "")
                .toString()
        longitude =
            (application as AblGpsTrackerApp).appContainer!!.adHelper!!.getString("longitudeFromLocation_", "")
                .toString()
        // For example, stored values "40.5" and "-3.2" give LatLng(40.5, -3.2); if either is empty
        // the result is null.
        val currentLocation = if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }

        // A Location built here is used only when no live fix was stored yet; both branches move
        // the camera, normally before the map exists, so the move is skipped.
        if (lastLocation == null && longitude.isNotEmpty() && latitude.isNotEmpty()) {
            lastLocation = Location("")
            lastLocation!!.latitude = currentLocation!!.latitude
            lastLocation?.longitude = currentLocation.longitude
            moveCameraToLocation()
        } else {
            moveCameraToLocation()
        }
    }

    fun moveCameraToLocation() {
        // Builds the position before checking the map, so a missing place or a malformed stored
        // string throws even while the map is not ready.
        val cameraPosition = CameraPosition.Builder()
            .target(if (latitude.isEmpty() || longitude.isEmpty()) LatLng(placeToPreview.latitude!!.toDouble(), placeToPreview.longitude!!.toDouble()) else LatLng(latitude.toDouble(), longitude.toDouble()))
            .zoom(15.5f)
            .bearing(0f)
            .tilt(25f)
            .build()

        runWhenMapReady {
            animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
        // Hides the loader even when the move was skipped because the map was not ready.
        Loader.hide()
    }

    private fun setupMap() {
        // A missing map fragment gives null and no onMapReady call, yet stored coordinates are
        // still loaded.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        loadSavedLocation()
    }

    private fun loadAd() {
        // Ads load only for users who have not purchased; the ad container was already made
        // visible in onCreate.
        if (!(application as AblGpsTrackerApp).appContainer!!.adHelper!!.isPurchased()) {
            (application as AblGpsTrackerApp).appContainer?.adManager?.loadSmallNative1(
                this,
                "PreviewSavedPlacesScreen_native",
                true,
                object : AdLoadCallback {
                    override fun onResult(loaded: Boolean?) {
                        // A successful load counts as an attempt and is handed to
                        // updateAdVisibility without retrying.
                        if (loaded == true) {
                            adAttempts++
                            adLoaded = loaded
                            updateAdVisibility()
                        } else {
                            if (loaded == true) {
                                adLoaded = loaded
                            } else {
                                adLoaded = false
                                binding.adsParent.visibility = View.GONE
                            }
                            // Retries while the count stays below the maximum; with a maximum of
                            // 3, failures one and two retry and the third stops, giving three
                            // loads.
                            adAttempts++
                            if (adAttempts < AdConfig.maxLoadAttempts()) {
                                loadAd()
                            }
                        }
                    }
                })
        }
    }


    private fun addMarker() {
        try {
            // The marker sits on the saved place, not on the device location, and anchor 0.5,0.5
            // centers its icon on that point.
            currentMarker =
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(placeToPreview.latitude!!.toDouble(),placeToPreview.longitude!!.toDouble()))
                        .title("")
                        .infoWindowAnchor(0f, 0f)
                        .anchor(0.5f, 0.5f)
                        .draggable(false)
                )!!

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareLocation() {
        // Shares the previewed place's coordinates as plain text through a chooser, independent of
        // any live fix or resolved address.
        val str = "http://maps.google.com/maps?daddr=${placeToPreview.latitude},${placeToPreview.longitude}"

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, str)
        startActivity(Intent.createChooser(intent, "Share in..."))
    }

    private fun updateAdVisibility() {
        val sharedPreference =
            getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        // A true value under AdConfig's key hides the container even when an ad has loaded.
        val isAdsHidden = sharedPreference.getBoolean(AdConfig.getPrefKey(), false)
        if (!isAdsHidden) {
            if (adLoaded) {
                (application as AblGpsTrackerApp).appContainer?.adManager?.showSmallNative(
                    this,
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
    }

    private fun applyStatusBarColor() {
        // The color is resolved against the current theme, which this resource lookup needs.
        window.statusBarColor = resources.getColor(R.color.light_blue_600, theme)
    }
}
