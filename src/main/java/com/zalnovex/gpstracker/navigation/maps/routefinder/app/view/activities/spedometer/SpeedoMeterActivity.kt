/*
 * Shows the GPS speed on seven gauge styles in a ViewPager, each page built from its own view
 * binding in onCreate. The page views and the speed setters are kept in two lists, and
 * onLocationChanged pushes each converted speed to every setter, so pages that are not on screen
 * stay current too. Updates start only once fine location is granted, either right away or after
 * the permission prompt, and they are removed in onDestroy.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.spedometer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.AnalogSpeedBinding
import app.ui.binding.AwesomeSpeedBinding
import app.ui.binding.DeluxeSpeedBinding
import app.ui.binding.FragmentPointerBinding
import app.ui.binding.LinearSpeedBinding
import app.ui.binding.RaySpeedBinding
import app.ui.binding.SpeedometerBinding
import app.ui.binding.TubeSpeedBinding
import application.AblGpsTrackerApp
import com.google.android.gms.ads.AdSize

/**
 * Speedometer started from the travel tools hub: a pager of gauge styles that all follow the speed
 * of the location updates, in km/h.
 */
class SpeedoMeterActivity : AppCompatActivity(), LocationListener {
    private lateinit var binding: SpeedometerBinding
    private lateinit var locationManager: LocationManager
    /**
     * Views the adapter serves by position; their order is the swipe order.
     */
    private lateinit var pages: List<View>
    /** One setter a gauge page, so every style shows the same speed. */
    private lateinit var gauges: List<(Float) -> Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pager = binding.viewPager
        val analog = AnalogSpeedBinding.inflate(layoutInflater, pager, false)
        val awesome = AwesomeSpeedBinding.inflate(layoutInflater, pager, false)
        val deluxe = DeluxeSpeedBinding.inflate(layoutInflater, pager, false)
        val pointer = FragmentPointerBinding.inflate(layoutInflater, pager, false)
        val linear = LinearSpeedBinding.inflate(layoutInflater, pager, false)
        val ray = RaySpeedBinding.inflate(layoutInflater, pager, false)
        val tube = TubeSpeedBinding.inflate(layoutInflater, pager, false)
        pages = listOf(analog.root, awesome.root, deluxe.root, pointer.root, linear.root, ray.root, tube.root)
        // The analog gauge takes an Int, so its speed is truncated, with 12.9 km/h showing as 12;
        // the other six take the Float unchanged.
        gauges = listOf({ analog.speedometer.setSpeed(it.toInt(), 1000) }, { awesome.speedometer.speedTo(it) },
            { deluxe.deluxeSpeedView.speedTo(it) }, { pointer.speedometer.speedTo(it) }, { linear.speedometer.speedTo(it) },
            { ray.speedometer.speedTo(it) }, { tube.speedometer.speedTo(it) })
        // With the limit equal to the page count, all seven pages stay instantiated, so no gauge
        // is destroyed and rebuilt while swiping.
        pager.offscreenPageLimit = pages.size
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.dotsIndicator.attachTo(pager)
        binding.backButton.setOnClickListener { finish() }
        (application as AblGpsTrackerApp).appContainer?.adManager?.loadBanner1(this, "SpeedometerScreen_banner", binding.adViewBanner, AdSize.BANNER, null)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without the permission, updates do not start here; they start from
        // onRequestPermissionsResult after a grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startUpdates()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    /**
     * Asks the GPS provider for fixes at most every 1000 ms, with no minimum distance; it is only
     * called once fine location is granted.
     */
    @SuppressLint("MissingPermission")
    private fun startUpdates() = locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked. An empty result, as when the prompt is dismissed, gives
        // null, so no updates start.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startUpdates()
    }

    /** Location speed is in m/s; the gauges show km/h. */
    override fun onLocationChanged(location: Location) {
        // For example, 10 m/s becomes 36 km/h on every gauge; a location that has no speed reports
        // 0, which drops the gauges to zero.
        gauges.forEach { it(location.speed * 3.6f) }
    }

    override fun onDestroy() {
        // Stops the listener so updates no longer reach this destroyed activity.
        locationManager.removeUpdates(this)
        super.onDestroy()
    }
}
