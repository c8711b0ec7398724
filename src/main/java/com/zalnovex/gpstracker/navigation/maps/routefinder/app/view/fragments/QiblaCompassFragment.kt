/*
 * Shows a Qibla compass screen. Once fine-location permission is granted, it checks the device
 * location settings and asks for high-accuracy fused location updates. The first fix goes to
 * QiblaRequest, whose address and direction results set a place label and rotate two images.
 * requestingLocationUpdates links the steps: the settings check sets it once updates are
 * requested, stopLocationUpdates reads it to decide whether anything needs removing, and onPause
 * records it so onResume can restart. The location callback, request and settings request must be
 * built before any settings check runs, and a small native ad loads alongside unless the user is
 * premium.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import app.ui.binding.QiblaCompassBinding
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
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import qibla.QiblaRequest
import java.text.DateFormat
import java.util.Date

class QiblaCompassFragment : Fragment() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient

    /**
     * Most recent fix from the callback. It is saved and restored under LOCATION_KEY, and
     * resolveAddressAndQibla reads it with !!, which is only reached after a null check.
     */
    private var lastLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Local time of the last location result, in the default time format. onViewCreated sets it to
     * an empty string before any saved value is restored.
     */
    private var lastUpdatedTimeString: String? = null
    /**
     * True once the success listener has issued requestLocationUpdates, and false again only when
     * removal completes or a settings failure clears it.
     */
    private var requestingLocationUpdates = false
    /**
     * Snapshot of requestingLocationUpdates taken at the last onPause, so a pause that cut off a
     * pending first fix can restart updates on resume.
     */
    private var stoppedOnPause = false

    private lateinit var binding: QiblaCompassBinding

    private var sensorManager: SensorManager? = null
    private var orientationSensor: Sensor? = null
    /**
     * Angle in degrees that the compass image was last rotated to, starting at 0. Each new
     * animation starts from it, so consecutive turns chain without a jump back.
     */
    private var qiblaAngle = 0f
    /**
     * Same role as qiblaAngle, but for the pointer image, tracked separately so the two rotations
     * never share a start angle.
     */
    private var northAngle = 0f

    /**
     * Registered as a field initialiser, which meets the rule that registerForActivityResult be
     * called before the fragment is created.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the root. binding is
        // lateinit, so every later binding access, the ad callbacks included, depends on this
        // having run.
        binding = QiblaCompassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdConfig.setCurrentScreen("QiblaCompassScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(requireActivity(), "QiblaCompassScreen")
        loadAd()
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        orientationSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // Defaults are set first so that restoreState, which only overwrites keys present in the
        // bundle, can replace them. Reversing the two steps would wipe restored values.
        requestingLocationUpdates = false
        lastUpdatedTimeString = ""
        restoreState(savedInstanceState)
        // The callback and request must exist before buildLocationSettingsRequest, which reads
        // locationRequest with !!. Calling that builder earlier would throw.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()
        // Only a grant starts the location flow. A denial does nothing, so no location is
        // requested on this screen. When a rationale is due, the request simply continues without
        // showing one.
        Dexter.withContext(requireContext()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    checkSettingsAndStartUpdates()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {}
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackButtonClicked(it) }
    }

    private fun onBackButtonClicked(v: View) {
        requireActivity().onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Captured before removal is issued, since the removal's completion listener later sets
        // requestingLocationUpdates to false.
        stoppedOnPause = requestingLocationUpdates
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Updates stopped by onPause before the first fix start again.
        if (stoppedOnPause) checkSettingsAndStartUpdates()
        refreshUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the settings are checked again and updates start; RESULT_CANCELED only
        // resets the state.
        if (requestCode == 1) {
            // Any other result code for request 1, and any other request code, leaves the state as
            // it is.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.i("MP aCTIVITY", "User agreed to make required location settings changes.")
                    checkSettingsAndStartUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    Log.i("MP aCTIVITY", "User chose not to make required location settings changes.")
                    requestingLocationUpdates = false
                    refreshUi()
                }
            }
        }
    }

    /**
     * The three values are written under the companion keys before super. restoreState reads back
     * exactly these keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, requestingLocationUpdates)
        outState.putParcelable(LOCATION_KEY, lastLocation)
        outState.putString(LAST_UPDATED_TIME_STRING_KEY, lastUpdatedTimeString)
        super.onSaveInstanceState(outState)
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data
    }

    private fun refreshUi() {
    }

    /**
     * A null bundle, as on first creation, returns at once. Each key is tested with
     * keySet().contains, so a missing key keeps the default from onViewCreated: false, null
     * location or empty string.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        if (savedInstanceState.keySet()
                .contains(REQUESTING_LOCATION_UPDATES_KEY)
        ) requestingLocationUpdates =
            savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY)
        if (savedInstanceState.keySet().contains(LOCATION_KEY)) lastLocation =
            savedInstanceState.getParcelable(LOCATION_KEY)
        if (savedInstanceState.keySet()
                .contains(LAST_UPDATED_TIME_STRING_KEY)
        ) lastUpdatedTimeString =
            savedInstanceState.getString(LAST_UPDATED_TIME_STRING_KEY)
        refreshUi()
    }

    /**
     * High accuracy, one update every 2000 ms, and none faster than every 1000 ms. Both intervals
     * come from the companion constants.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest!!.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        locationRequest!!.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // The time string is refreshed on every result, even one without a location, while
                // the address and Qibla lookup runs only for a non-null fix.
                lastLocation = locationResult.lastLocation
                lastUpdatedTimeString = DateFormat.getTimeInstance().format(Date())
                if (lastLocation != null)
                    resolveAddressAndQibla()
                // Only the first fix is wanted, so updates stop after it. The stop call is a no-op
                // while requestingLocationUpdates is false, which it is until updates are requested.
                stopLocationUpdates()
            }
        }
    }

    /**
     * The flag is set before the request starts, and this fragment never clears it, so at most one
     * QiblaRequest runs per fragment instance and later fixes return at once.
     */
    private fun resolveAddressAndQibla() {
        if (addressLookupInProgress) return
        addressLookupInProgress = true
        try {
            // The cast to AppCompatActivity throws if the host is not one. That, and any other
            // exception while building or starting the request, is caught below and only printed.
            // viewLifecycleOwner throws if the view is gone, so this must run while the view
            // exists.
            QiblaRequest(requireActivity() as AppCompatActivity, lastLocation!!, viewLifecycleOwner)
                .onAddress {
                    // Either part may be null for some addresses; a missing part is left out.
                    binding.locationTextView.text = listOfNotNull(it.locality, it.subAdminArea).joinToString(", ")
                }.onQiblaDirection {
                    // Rotates around the image centre, at 0.5 of its own width and height. For
                    // example, a stored 0 and a new result of 292 turn the image from 0 to 292
                    // degrees over one second.
                    val animation = RotateAnimation(
                        qiblaAngle,
                        it.qiblaAngle(),
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.setDuration(1000)
                    // fillAfter keeps the turn once the 1000 ms animation ends, as the compass does.
                    animation.fillAfter = true
                    // Stored after the animation is built so the next result animates from this
                    // angle.
                    qiblaAngle = it.qiblaAngle()
                    binding.compassImageView.startAnimation(animation)

                    // The same pattern for the pointer image, chained from northAngle so it moves
                    // independently of the compass image.
                    val compassAnimation = RotateAnimation(
                        northAngle,
                        it.northAngle(),
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    compassAnimation.setDuration(1000)
                    compassAnimation.fillAfter = true
                    northAngle = it.northAngle()
                    binding.qiblaPointerView.startAnimation(compassAnimation)
                }.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onLocationStopped() {
    }

    /**
     * Wraps the single high-accuracy request, so the settings check tests exactly what will later
     * be requested.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest!!)
        locationSettingsRequest = builder.build()
    }

    /**
     * Both listeners are bound to the activity, so they are dropped if it stops before the check
     * finishes. Looper.myLooper() is taken inside the success listener, which runs on the main
     * thread, so location results arrive there too. The flag is set right after the request is
     * issued, without waiting for it to succeed.
     */
    private fun checkSettingsAndStartUpdates() {
        settingsClient.checkLocationSettings(locationSettingsRequest!!)
            .addOnSuccessListener(requireActivity()) {
                Log.i(
                    "MP aCTIVITY",
                    "All location settings are satisfied."
                )
                fusedLocationClient.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback!!, Looper.myLooper()!!
                )
                requestingLocationUpdates = true
                refreshUi()
            }
            .addOnFailureListener(requireActivity()) { e ->
                handleSettingsFailure(e)
            }
    }

    /**
     * Only RESOLUTION_REQUIRED and SETTINGS_CHANGE_UNAVAILABLE are handled. Any other status
     * leaves requestingLocationUpdates unchanged apart from the closing refresh.
     */
    private fun handleSettingsFailure(e: Exception) {
        val apiException = e as ApiException
        when (apiException.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                Log.i(
                    "MP aCTIVITY",
                    "Location settings are not satisfied. Attempting to upgrade location settings "
                )
                try {
                    val rae = e as ResolvableApiException
                    // Started from this fragment, so the user's answer to the resolution dialog is
                    // delivered to its onActivityResult; request code 1 must match the check there.
                    startIntentSenderForResult(rae.resolution.intentSender, 1, null, 0, 0, 0, null)
                } catch (sie: IntentSender.SendIntentException) {
                    Log.i(
                        "MP aCTIVITY",
                        "PendingIntent unable to execute request."
                    )
                }
            }

            // A dialog cannot resolve this status, so the user is told to change settings
            // themselves and the flag is cleared.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage =
                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                Log.e("MP aCTIVITY", errorMessage)
                Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_LONG).show()
                requestingLocationUpdates = false
            }
        }
        refreshUi()
    }

    /**
     * Removal is asynchronous. The flag stays true until the completion listener runs, which is
     * bound to the activity like the settings listeners.
     */
    private fun stopLocationUpdates() {
        if (!requestingLocationUpdates) {
            Log.d("MP aCTIVITY", "stopLocationUpdates: updates never requested, no-op.")
            return
        }
        fusedLocationClient.removeLocationUpdates(locationCallback!!)
            .addOnCompleteListener(requireActivity()) { task -> onStopUpdatesComplete(task) }
    }

    /**
     * The task result is not inspected, so the flag is cleared whether removal succeeded or
     * failed.
     */
    private fun onStopUpdatesComplete(task: Task<Void>) {
        requestingLocationUpdates = false
        onLocationStopped()
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and restoreState, so each pair must stay
         * identical.
         */
        private const val REQUESTING_LOCATION_UPDATES_KEY = "requesting-location-updates"
        private const val LOCATION_KEY = "location"
        private const val LAST_UPDATED_TIME_STRING_KEY = "last-updated-time-string"
        /**
         * Updates come every 2000 ms, and the fastest interval is derived as 2000 / 2 = 1000 ms.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 2000
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2
    }

    /**
     * Set from the load callback; showNativeAd shows the ad only while it is true.
     */
    var nativeAdLoaded = false
    /**
     * Counts load callbacks of either outcome. A failed load retries only while the count stays
     * below AdConfig.maxLoadAttempts().
     */
    var retryCount :Int = 0

    /**
     * Nothing loads when the fragment is detached or the user is premium. A true result marks the
     * ad loaded and shows it. A false or null result hides the container and calls loadAd again
     * while under the limit. With a limit of 3, three failures in a row give counts 1 and 2, which
     * retry, then 3, which stops, so there are three loads in all.
     */
    private fun loadAd() {

        activity?.let { _context ->

            if ((_context.application as AblGpsTrackerApp).adModule()!!.purchaseManager()!!.isPremium()) {
                return
            }
            (_context.application as AblGpsTrackerApp).adModule()?.adManager()?.loadSmallNative1(
                _context, "TravelToolsScreen_native", true
            ) {
                if (it != null && it) {
                    retryCount++
                    nativeAdLoaded = it // Update the flag
                    showNativeAd()
                } else {
                    if (it != null && it) {
                        nativeAdLoaded = it // Update the flag
                    } else {
                        nativeAdLoaded = false // Update the flag
                        binding.adsContainer.visibility = View.GONE
                    }
                    retryCount++
                    if (retryCount < AdConfig.maxLoadAttempts()) {
                        loadAd()
                    }
                }
            }
        }
    }

    /**
     * A stored remove-ads flag in the PREF_NAME preferences takes precedence over a loaded ad.
     * Otherwise the ad shows only when nativeAdLoaded is true, and the container is hidden in
     * every other case.
     */
    private fun showNativeAd() {
        activity?.let { _context ->
            if (_context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                    .getBoolean(AdConfig.removeAdsPrefKey(), false)
            ) {
                binding.adsContainer.visibility = View.GONE
            } else if (nativeAdLoaded) {
                // Check if the native ad loaded before showing it
                (_context.application as AblGpsTrackerApp).adModule()?.adManager()?.showSmallNative(
                    _context,
                    "native_small_button_start",
                    binding.adsContainer,
                    true,
                    true
                )
            } else {
                binding.adsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Starts false. resolveAddressAndQibla reads and sets it, and nothing here resets it.
     */
    private var addressLookupInProgress = false

}
