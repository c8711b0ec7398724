/*
 * Lets the user pan a map whose centre is the chosen point, showing its coordinates and geocoded
 * address, then either saves it by name in the Places table or returns it to the caller.
 * onMapReady moves the camera to the last fix, and each camera stop runs onCentreChanged, which
 * refreshes the latitude, longitude and address that the save, share and hand-back actions read.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.helpers.GeoCoderAddress
import app.ui.binding.LocationFromGoogleMapBinding
import application.AblGpsTrackerApp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import database.PlacesDbHelper
import java.util.regex.Pattern

/**
 * Mark location / select on map: the centre of the map is the chosen point and its address is
 * shown. Opened from Home ("mark_location") it saves the point under a name; opened from
 * PickLocationActivity (isMarkLocationButton = false) it hands the point back.
 */
class LocationFromGoogleMapActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: LocationFromGoogleMapBinding
    private lateinit var placesDb: PlacesDbHelper
    private var googleMap: GoogleMap? = null
    /**
     * Defaults to mark-location mode when the caller sends no isMarkLocationButton extra.
     */
    private var isMarkLocation = true

    /**
     * Null from the moment the centre changes until the geocoder answers; the save button does
     * nothing in the meantime.
     */
    private var address: String? = null
    /**
     * Empty until the first camera stop, which is what the share and hand-back guards test.
     */
    private var latitude = ""
    private var longitude = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationFromGoogleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isMarkLocation = intent.getBooleanExtra("isMarkLocationButton", true)
        placesDb = PlacesDbHelper(this, "places_data_db", null, 1)

        binding.layoutHeader.title.text = getString(if (isMarkLocation) R.string.mark_location else R.string.select_on_map)
        binding.layoutHeader.backIcon.setOnClickListener { finish() }
        binding.savePlaceButton.visibility = if (isMarkLocation) View.VISIBLE else View.GONE
        binding.SelectLocationButton.visibility = if (isMarkLocation) View.GONE else View.VISIBLE
        binding.savePlaceButton.setOnClickListener {
            // Opens the name form only once an address is known, and resets the cards to the add
            // state in case an earlier attempt left the update card showing.
            if (address == null) return@setOnClickListener
            binding.placeNameLayout.visibility = View.VISIBLE
            binding.addPlaceCardView.visibility = View.VISIBLE
            binding.updatePlaceCardView.visibility = View.GONE
        }
        binding.closeAddNameButton.setOnClickListener { closeNameLayout() }
        binding.closeUpdateNameButton.setOnClickListener { closeNameLayout() }
        binding.updateNameBtnNo.setOnClickListener { closeNameLayout() }
        binding.savedNameButton.setOnClickListener { savePlace() }
        binding.SelectLocationButton.setOnClickListener { handBack() }
        binding.recenterLocationButton.setOnClickListener { moveToLastFix() }
        binding.toggleLayerButton.setOnClickListener { toggleLayer() }
        binding.llShareLocation.setOnClickListener { shareLocation() }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Any camera move, by hand or by moveToLastFix, ends in this idle callback, so the first
        // centre is read here too.
        map.setOnCameraIdleListener { onCentreChanged(map.cameraPosition.target) }
        moveToLastFix()
    }

    @SuppressLint("MissingPermission")
    private fun moveToLastFix() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Tries the network fix first, then GPS; with no fix, or a SecurityException when
        // permission is missing, the camera stays where it is.
        val fix = try {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(fix.latitude, fix.longitude), 15.5f))
    }

    private fun onCentreChanged(centre: LatLng) {
        latitude = centre.latitude.toString()
        longitude = centre.longitude.toString()
        binding.tvLatLng.text = "$latitude,$longitude"
        binding.marktvLatLng.text = binding.tvLatLng.text
        // Cleared before the lookup so that a save or hand-back during it cannot pair the new
        // coordinates with the previous centre's address.
        address = null
        binding.tvAddress.text = ""
        binding.marktvAddress.text = ""
        GeoCoderAddress(this).resolveAddress(centre.latitude, centre.longitude, binding.tvAddress) {
            address = it
            binding.marktvAddress.text = it
        }
    }

    /** As on the my-location screen: satellite and street layers in turn. */
    private fun toggleLayer() {
        val map = googleMap ?: return
        // True when the map is not yet satellite; a normal map then becomes satellite and the icon
        // changes with it.
        val satellite = map.mapType != GoogleMap.MAP_TYPE_SATELLITE
        binding.layerToggleImageView.setImageResource(if (satellite) R.drawable.settalite else R.drawable.streets)
        map.mapType = if (satellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
    }

    /** Shares a maps directions link to the chosen point, as the my-location screen does for the fix. */
    private fun shareLocation() {
        if (latitude.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "http://maps.google.com/maps?daddr=$latitude,$longitude")
        startActivity(Intent.createChooser(intent, "Share in..."))
    }

    /** Hands the centre back, and stores it as the From or To place that the caller asked for. */
    private fun handBack() {
        if (latitude.isEmpty()) return
        val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!
        // The caller's isFromLocationClick or isToLocationClick extra picks the side; with
        // neither, nothing is stored and only the result is returned.
        val side = if (intent.getBooleanExtra("isFromLocationClick", false)) "From"
        else if (intent.getBooleanExtra("isToLocationClick", false)) "To" else null
        if (side != null) {
            // These are the keys that pickedPlace in RouteTools reads back; the address may be
            // stored as null.
            adHelper.saveValue("address${side}Location_", address)
            adHelper.saveValue("latitude${side}Location_", latitude)
            adHelper.saveValue("longitude${side}Location_", longitude)
        }
        // The result carries all of the caller's extras plus the centre's coordinates and address,
        // all as text.
        setResult(RESULT_OK, Intent().putExtras(intent).putExtra("searchResultLat", latitude)
            .putExtra("searchResultLong", longitude).putExtra("searchResultAddress", address))
        finish()
    }

    /** Same name rules as MyLocationOnMapFragment: no special characters, not empty; an existing name asks to update. */
    private fun savePlace() {
        val name = binding.placeNameInput.text.toString()
        // Any of these characters rejects the name, including a backslash and the hyphen at the
        // end of the class; "Home.1" fails and "Home 1" passes. An empty name does not match, so
        // the next check catches it.
        if (Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]").matcher(name).find()) {
            Toast.makeText(this, "Name not contain any kind of special character", Toast.LENGTH_SHORT).show()
        } else if (name.isEmpty()) {
            Toast.makeText(this, "Please enter a valid place name!", Toast.LENGTH_SHORT).show()
        } else placesDb.checkPlaceExists(name) { isExist ->
            if (isExist) {
                // For a name already in the table, the add card gives way to the update card, and
                // its yes button performs the update.
                binding.addPlaceCardView.visibility = View.GONE
                binding.updatePlaceCardView.visibility = View.VISIBLE
                binding.updateNameBtnYes.setOnClickListener {
                    // Single quotes in the address are doubled here, and updatePlace turns each
                    // pair back into one before binding. Each save attempt replaces this listener,
                    // so it uses the latest name.
                    placesDb.updatePlace(name, address!!.replace("'", "''"), latitude, longitude, "") { isUpdated ->
                        Toast.makeText(this, if (isUpdated) "update successfully" else "something went wrong", Toast.LENGTH_SHORT).show()
                    }
                    closeNameLayout()
                }
            } else {
                // The values are bound, the null id lets AUTOINCREMENT assign one, and details is
                // stored empty.
                placesDb.writableDatabase.execSQL("INSERT INTO Places VALUES(null, ?, ?, ?, ?, '')", arrayOf(name, address, latitude, longitude))
                closeNameLayout()
                Toast.makeText(this, "Place Saved!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hides the form and clears the input; the cards keep their visibility until the save button
     * resets them.
     */
    private fun closeNameLayout() {
        binding.placeNameInput.setText("")
        binding.placeNameLayout.visibility = View.GONE
    }
}
