/*
 * Lets the user tap points on a Google map and reports the area they enclose. onMapReady keeps the
 * map and registers this fragment as its click listener. Each tap then appends a point, redraws
 * every marker and the closed outline, and recomputes the area text.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.AreaCalculatorBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R

/** Area calculator: the points tapped on the map, and the area of the polygon they enclose. */
class AreaCalculatorFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var binding: AreaCalculatorBinding
    private var googleMap: GoogleMap? = null
    /**
     * Nothing here removes a point, so each tap adds to the same polygon for the life of this
     * fragment instance.
     */
    private val points = ArrayList<LatLng>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AreaCalculatorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMapClickListener(this)
    }

    override fun onMapClick(point: LatLng) {
        points.add(point)
        googleMap?.run {
            // Clearing first keeps old markers and outlines from stacking under the new ones.
            clear()
            points.forEach { addMarker(MarkerOptions().position(it)) }
            // Appending the first point again closes the outline; with a single point it draws a
            // line from that point to itself.
            addPolyline(PolylineOptions().addAll(points + points[0]))
        }
        val area = polygonArea(points)
        // Below 3 points only the count is shown. As an example, 2,500,000 m² reads as Area:
        // 2500000.0 m² (2.5000 km²), formatted in the default locale.
        binding.midPointAdd.text = if (points.size < 3) "${points.size} of at least 3 points marked"
        else String.format("Area: %.1f m² (%.4f km²)", area, area / 1e6)
    }
}
