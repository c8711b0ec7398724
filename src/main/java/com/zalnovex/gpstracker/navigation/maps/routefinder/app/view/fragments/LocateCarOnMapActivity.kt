/*
 * Shows a saved parking spot and the user's live position on a Google map, and opens walking
 * directions to the car. The spot is read from AdConfig's selected place at start; without one,
 * the activity finishes at once. Fixes arrive through requestFixes with this activity as listener,
 * and each one is stored and redrawn beside the car marker, so directions start from the latest
 * fix once there is one. Fixes stop in onDestroy.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.helpers.AdConfig
import app.ui.binding.RouteToCarBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.ParkedPlace

/** Find vehicle: the parked car (AdConfig's selected place) and the user's fix; the way there goes to the maps app. */
class LocateCarOnMapActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener {

    private lateinit var binding: RouteToCarBinding
    /**
     * Set at the top of onCreate; the early finish leaves it unset, but no map or fix code runs on
     * that path.
     */
    private lateinit var car: ParkedPlace
    private var googleMap: GoogleMap? = null
    /**
     * The latest fix, or null before the first one; both the route button and the markers read it.
     */
    private var fix: Location? = null

    /**
     * A grant starts the same fix requests that onCreate tried first.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) requestFixes(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so this return leaves onCreate before any view is set up.
        car = AdConfig.getSelectedPlace() ?: return finish()
        binding = RouteToCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.parkingInstructions.text = car.name
        binding.addressInput.visibility = View.GONE
        binding.savePlaceButton.visibility = View.GONE
        binding.tvAddress.text = car.address
        binding.tvLatLng.text = "${car.latitude},${car.longitude}"
        // Hiding the address input and the save button and relabelling the pin button turns it
        // into the route button.
        findViewById<TextView>(R.id.save_pin_text).text = "Route to car"
        binding.savePinLocation.setOnClickListener {
            // Before the first fix, the origin passed is null.
            openDirections(this, fix?.let { LatLng(it.latitude, it.longitude) }, LatLng(car.latitude, car.longitude), "walking")
        }
        binding.backButton.setOnClickListener { finish() }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        // A false return from requestFixes brings up the permission prompt.
        if (!requestFixes(this, this)) permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onDestroy() {
        stopFixes(this, this)
        super.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        bindMapToggles(this, map, binding.toggleLayerButton, binding.toggleTrafficButton, binding.toggleDayNightButton)
        binding.recenterLocationButton.setOnClickListener { map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(car.latitude, car.longitude), 16f)) }
        // Centres on the car at zoom 16 right away and draws any fix that arrived before the map
        // was ready.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(car.latitude, car.longitude), 16f))
        showMarkers()
    }

    override fun onLocationChanged(location: Location) {
        fix = location
        showMarkers()
    }

    private fun showMarkers() {
        googleMap?.run {
            // Clearing and redrawing on each fix keeps a single user marker instead of leaving a
            // trail.
            clear()
            addMarker(MarkerOptions().position(LatLng(car.latitude, car.longitude)).title(car.name))
            fix?.let { addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title("You are here")) }
        }
    }
}
