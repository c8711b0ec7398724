/*
 * Lets the user pick a start and a destination through pickIntent, choose a travel mode, draw the
 * route, and hand off to openDirections. The activity result is not read; after each return,
 * showPicked reads both sides again through pickedPlace. showRoute and the navigation button read
 * the pair through pickedPlaces and do nothing while either side is missing. mode is shared by the
 * route request and the navigation hand-off, so both use the last mode button tapped.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CarBookingBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import directions.Directions

/** Route finder: start and destination picked through PickLocationActivity, the route by travel mode, navigation in the maps app. */
class CarBookingFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: CarBookingBinding
    private var googleMap: GoogleMap? = null
    /**
     * Starts as driving until a mode button is tapped.
     */
    private var mode = "driving"

    /**
     * Registered during construction, as the Activity Result API requires; the result only
     * triggers a refresh of both fields.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showPicked() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CarBookingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The container and the field both open the picker for the same side.
        listOf(binding.sourceContainer, binding.myLocationText).forEach { it.setOnClickListener { picker.launch(pickIntent(requireActivity(), "From")) } }
        listOf(binding.destContainer, binding.destinationText).forEach { it.setOnClickListener { picker.launch(pickIntent(requireActivity(), "To")) } }
        val modes = mapOf(binding.carRoute to "driving", binding.cycling to "bicycling", binding.walkingRoute to "walking", binding.transitRoute to "transit")
        modes.forEach { (button, value) ->
            button.setOnClickListener {
                mode = value
                // Full opacity marks the chosen mode, and 0.4 dims the other three.
                modes.keys.forEach { it.alpha = if (it == button) 1f else 0.4f }
            }
        }
        binding.showRouteButton.setOnClickListener { showRoute() }
        binding.startNavigationButton.setOnClickListener {
            pickedPlaces(requireActivity())?.let { (from, to) -> openDirections(requireActivity(), from.latLng, to.latLng, mode) }
        }
        // Fills the fields from earlier picks whenever the view is rebuilt; an unpicked side shows
        // empty.
        showPicked()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        bindMapToggles(requireContext(), map, binding.toggleLayerButton, binding.toggleTrafficButton, binding.toggleDayNightButton)
        // The recenter button has no listener until the map is ready. Once it does, it moves to
        // the start place at zoom 14, and does nothing while no start is picked.
        binding.recenterLocationButton.setOnClickListener {
            pickedPlace(requireActivity(), "From")?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.latLng, 14f)) }
        }
    }

    private fun showPicked() {
        binding.myLocationText.setText(pickedPlace(requireActivity(), "From")?.address)
        binding.destinationText.setText(pickedPlace(requireActivity(), "To")?.address)
    }

    /** The route's length and time, its steps, and its line on the map. */
    private fun showRoute() {
        // Returns without showing anything unless both places are picked.
        val (from, to) = pickedPlaces(requireActivity()) ?: return
        val route = Directions.route(from.latLng, to.latLng, mode)
        val minutes = route.seconds / 60
        binding.bottomSheet.lengthDuration.text = String.format("%.1f km, %s", route.meters / 1000,
            if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min")
        binding.bottomSheet.routeSteps.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheet.routeSteps.adapter = StepsAdapter(route.steps)
        googleMap?.run {
            // Clears earlier markers and routes before drawing the new ones.
            clear()
            addMarker(MarkerOptions().position(from.latLng).title(from.address))
            addMarker(MarkerOptions().position(to.latLng).title(to.address))
            addPolyline(PolylineOptions().addAll(route.points))
            // The camera goes to the midpoint at a fixed zoom of 10 and is not fitted to the
            // route.
            moveCamera(CameraUpdateFactory.newLatLngZoom(midpoint(from.latLng, to.latLng), 10f))
        }
    }
}
