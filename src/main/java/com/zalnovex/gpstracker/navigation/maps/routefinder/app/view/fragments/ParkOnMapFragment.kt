/*
 * Shows the user's live position on a Google map, keeps its coordinates and address in the form,
 * and saves the spot under a name in the app container's places store. Fixes arrive through
 * requestFixes with this fragment as listener, from onViewCreated until onDestroyView. Each fix
 * updates the text fields, the address input and the single marker. The name panel opens only once
 * a fix exists. Saving appends a new ParkedPlace; for a name already stored, it switches the panel
 * to an update prompt whose yes button replaces that entry.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.Manifest
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentParkOnMapBinding
import application.AblGpsTrackerApp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.ParkedPlace

/** Park vehicle: the current fix and its address on the map, saved under a name as a parked spot. */
class ParkOnMapFragment : Fragment(), OnMapReadyCallback, LocationListener {

    private lateinit var binding: FragmentParkOnMapBinding
    private var googleMap: GoogleMap? = null
    /**
     * Null only before the first fix, and it is never cleared afterwards, so openNamePanel and
     * onSaveClicked can depend on it.
     */
    private var fix: Location? = null

    /**
     * A denial only shows a toast; nothing asks again until the view is created anew.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) requestFixes(requireContext(), this)
        else Toast.makeText(requireContext(), "Permissions Are Necessery!", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkOnMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.savePinLocation.setOnClickListener { openNamePanel() }
        binding.savePlaceButton.setOnClickListener { openNamePanel() }
        binding.savedNameButton.setOnClickListener { onSaveClicked() }
        binding.closeAddNameButton.setOnClickListener { closeNamePanel() }
        binding.closeUpdateNameButton.setOnClickListener { closeNamePanel() }
        binding.updateNameBtnNo.setOnClickListener { closeNamePanel() }
        // Fixes are tied to the view, and onDestroyView stops them, so a fragment returning from
        // the back stack requests them again here.
        if (!requestFixes(requireContext(), this)) permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onDestroyView() {
        stopFixes(requireContext(), this)
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        bindMapToggles(requireContext(), map, binding.toggleLayerButton, binding.toggleTrafficButton, binding.toggleDayNightButton)
        binding.recenterLocationButton.setOnClickListener { centreOnFix() }
        // Covers a fix that arrived before the map existed by centring on it and drawing it at
        // once.
        centreOnFix()
        showFix()
    }

    /**
     * Each fix brings its own address, the one that a save takes, unless the user typed another;
     * the map centres on the first fix.
     */
    override fun onLocationChanged(location: Location) {
        val first = fix == null
        fix = location
        binding.tvLatLng.text = "${location.latitude},${location.longitude}"
        // An address lookup that returns null leaves an empty string.
        val address = addressOf(requireContext(), location.latitude, location.longitude) ?: ""
        // The comparison runs before tvAddress is overwritten, so it checks the input against the
        // address shown before this fix. If both read A and the new address is B, the input
        // becomes B; if the user typed Gate 3, it stays.
        if (first || binding.addressInput.text.toString() == binding.tvAddress.text.toString()) binding.addressInput.setText(address)
        binding.tvAddress.text = address
        if (first) centreOnFix()
        showFix()
    }

    private fun centreOnFix() {
        // Does nothing without a fix or a map.
        val at = fix ?: return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(at.latitude, at.longitude), 16f))
    }

    private fun showFix() {
        val at = fix ?: return
        googleMap?.run {
            // Each fix clears the map first, so only one marker remains.
            clear()
            addMarker(MarkerOptions().position(LatLng(at.latitude, at.longitude)).title("You are here"))
        }
    }

    private fun openNamePanel() {
        if (fix == null) {
            Toast.makeText(requireContext(), "Waiting for your location...", Toast.LENGTH_SHORT).show()
            return
        }
        // Resets the panel to its add view, since an earlier duplicate name may have left the
        // update view showing.
        binding.placeNameLayout.visibility = View.VISIBLE
        binding.addPlaceLayout.visibility = View.VISIBLE
        binding.updatePlaceLayout.visibility = View.GONE
    }

    private fun closeNamePanel() {
        // Clears the typed name but leaves the add and update views as they are; openNamePanel
        // resets them.
        binding.placeNameInput.setText("")
        binding.placeNameLayout.visibility = View.GONE
    }

    /** An empty name is refused; a name already parked asks whether to update that spot. */
    private fun onSaveClicked() {
        val name = binding.placeNameInput.text.toString().trim()
        // The panel opens only after a fix, so this return covers a click that arrives without
        // one.
        val at = fix ?: return
        if (name.isEmpty()) {
            Toast.makeText(requireContext(), "Please enter a valid place name!", Toast.LENGTH_SHORT).show()
            return
        }
        val store = (requireActivity().application as AblGpsTrackerApp).appContainer!!.getPlacesStore()
        // A new ArrayList of the stored places, changed locally and then written back through
        // savePlaces.
        val places = ArrayList(store.getSavedPlaces())
        // A blank address falls back to the coordinates, for example 51.5,-0.12.
        val address = binding.addressInput.text.toString().ifBlank { "${at.latitude},${at.longitude}" }
        val place = ParkedPlace(name, address, at.latitude, at.longitude)
        // Names must match exactly, so Home and home are separate entries.
        val index = places.indexOfFirst { it.name == name }
        if (index < 0) {
            places.add(place)
            store.savePlaces(places)
            closeNamePanel()
            Toast.makeText(requireContext(), "Parking Saved!", Toast.LENGTH_SHORT).show()
        } else {
            binding.addPlaceLayout.visibility = View.GONE
            binding.updatePlaceLayout.visibility = View.VISIBLE
            // The listener is replaced on every duplicate save, so yes writes the place and the
            // list from the latest click.
            binding.updateNameBtnYes.setOnClickListener {
                places[index] = place
                store.savePlaces(places)
                closeNamePanel()
                Toast.makeText(requireContext(), "update successfully", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
