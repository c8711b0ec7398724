/*
 * Shows a compass that turns an image against the device heading, and hosts a small native ad.
 * onViewCreated logs the screen, starts the ad load and looks up the orientation sensor. onResume
 * then registers this fragment as the sensor listener and onPause removes it, so readings arrive
 * only while the screen is in front. Each reading goes through onSensorChanged into a short
 * rotation animation that starts from the angle where the previous one ended. For the ad,
 * loadNativeAd's callback calls showNativeAd once a load succeeds.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.fragment.app.Fragment
import application.AblGpsTrackerApp
import app.ui.binding.CompassBinding
import callbacks.AdLoadCallback
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger

class CompassFragment : Fragment(), SensorEventListener {

    /**
     * Null until onCreateView inflates the layout. Every later use asserts it is non-null, so
     * those calls must come after inflation.
     */
    private var binding: CompassBinding? = null
    private var sensorManager: SensorManager? = null
    /**
     * Rotation, in degrees, at which the last animation ended. The next animation starts from
     * here, so the image turns on from where it is instead of snapping back to zero.
     */
    private var lastAngle = 0f
    private var sensor: Sensor? = null
    /**
     * Set by the ad callback and read by showNativeAd to choose between showing the ad and hiding
     * its container.
     */
    var nativeAdLoaded = false


    /**
     * Counts load results, successes and failures alike. The failure branch compares it with
     * AdConfig.maxLoadAttempts() before retrying.
     */
    var adCount = 0

    /**
     * Requests a small native ad unless the fragment is detached (no activity) or the user is
     * ad-free. The result arrives through AdLoadCallback; on success it flags the ad as loaded and
     * hands off to showNativeAd.
     */
    @SuppressLint("DiscouragedApi", "MissingInflatedId", "ResourceType")
    private fun loadNativeAd() {
        (activity ?: return).let { activity ->

            // AdHelper (ad-free check)
            val adHelper = (activity.application as AblGpsTrackerApp)
                .appContainer!!
                .adHelper!!

            if (adHelper.isAdFree()) return

            // Native callback
            (activity.application as AblGpsTrackerApp).appContainer?.let {
                it.adManager?.let { it1 ->
                    it1.loadSmallNative1(activity, "TravelToolsScreen_native",true, object : AdLoadCallback {
                        override fun onResult(succeeded: Boolean?) {
                            if (succeeded == true) {
                                nativeAdLoaded = succeeded ==true  // Mark native loaded
                                adCount ++
                                showNativeAd()
                            } else if (succeeded == true) {
                                nativeAdLoaded = succeeded ==true
                            } else {
                                // On failure the container is hidden and the load is retried.
                                // adCount caps the total at AdConfig.maxLoadAttempts() attempts, so
                                // the recursion always ends.
                                nativeAdLoaded = false // Native failed
                                binding!!.adsContainer.visibility = View.GONE
                                adCount++
                                if (adCount < AdConfig.maxLoadAttempts()) {
                                    loadNativeAd()
                                }


                            }
                        }
                    })
                }
            }
        }
    }


    private fun setClickListener() {

        binding!!.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Places the loaded ad into adsContainer. A true flag stored under AdConfig.getPrefKey() in
     * the PREF_NAME preferences hides the container whatever nativeAdLoaded says. Otherwise the ad
     * is shown only after a successful load, and the container is hidden when none is ready.
     */
    private fun showNativeAd() {
        (activity ?: return).let { activity ->
            if (activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                    .getBoolean(AdConfig.getPrefKey(), false)
            ) {
                binding!!.adsContainer.visibility = View.GONE
                return
            }

            if (nativeAdLoaded) {
                (activity.application as AblGpsTrackerApp).appContainer?.let {
                    it.adManager?.let { it1 ->
                        it1.showSmallNative(
                            activity,
                            "native_small_button_start",
                            binding!!.adsContainer,
                            true,

                            true,
                        )
                    }
                }
            } else {
                binding!!.adsContainer.visibility = View.GONE
            }
        }
    }

    @SuppressLint("MissingInflatedId", "UseKtx")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        binding = CompassBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Unregisters so that no readings arrive while paused. sensorManager is set in
        // onViewCreated, which runs before any pause.
        sensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // sensor stays null when getDefaultSensor finds no orientation sensor, so the user gets a
        // toast and no listener is registered.
        if (sensor == null) {
            Toast.makeText(requireContext(), "Device don't have sensor", Toast.LENGTH_SHORT).show()
        } else {
            // SENSOR_DELAY_GAME gives frequent updates, which suit a smoothly turning image.
            sensorManager!!.registerListener(
                this,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    @SuppressLint("MissingInflatedId", "UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingInflatedId", "UseKtx")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdConfig.setCurrentScreen("CompassScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(
            requireActivity(), "CompassScreen")
        loadNativeAd()
        // sensorManager and sensor must be set here, before onResume reads them.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        setClickListener()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] of an orientation event is the azimuth in degrees. Rounding to a whole degree
        // (87.6 becomes 88.0, for example) keeps the label and the animation from reacting to tiny
        // changes.
        val degree = Math.round(event.values[0]).toFloat()
        binding!!.degreesText.text = "Rotation: $degree degrees"
        // Rotating to -degree turns the image opposite to the heading. A device facing 90 degrees
        // turns the image to -90, so its north mark keeps pointing north. Both pivots at 0.5
        // relative to self spin the image around its centre.
        val rotationAnimation = RotateAnimation(
            lastAngle,
            -degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotationAnimation.duration = 120

        // Keeps the image at the end angle once the 120 ms animation finishes; without it the view
        // would jump back to its unrotated state.
        rotationAnimation.fillAfter = true
        binding!!.compassImage.startAnimation(rotationAnimation)
        lastAngle = -degree
    }

}
