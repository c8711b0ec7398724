/*
 * Finds the midpoint between two picked places, shows its coordinates, its address and the
 * distance between the places, and offers driving directions to it. Picks come back through
 * pickIntent and pickedPlace, and showPicked rereads them after each picker result. findMidPoint
 * fills the result fields and also stores mid, which the navigation buttons need.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ui.binding.FindMidPointFragmentBinding
import com.google.android.gms.maps.model.LatLng

/** Meet in the middle: the great-circle midpoint of two picked places, its address, and the distance between them. */
class FindMidPointFragment : Fragment() {

    private lateinit var binding: FindMidPointFragmentBinding
    /**
     * Set only by findMidPoint; null until both places have been picked.
     */
    private var mid: LatLng? = null

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showPicked() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FindMidPointFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        listOf(binding.sourceContainer, binding.myLocationText).forEach { it.setOnClickListener { picker.launch(pickIntent(requireActivity(), "From")) } }
        listOf(binding.destContainer, binding.destinationText).forEach { it.setOnClickListener { picker.launch(pickIntent(requireActivity(), "To")) } }
        // Both buttons recompute before navigating. mid is set just before findMidPoint returns
        // true, so mid!! has a value here; the origin passed is null.
        listOf(binding.NavigationButton, binding.startNavigationButton).forEach { button ->
            button.setOnClickListener { if (findMidPoint()) openDirections(requireActivity(), null, mid!!, "driving") }
        }
        showPicked()
    }

    private fun showPicked() {
        val from = pickedPlace(requireActivity(), "From")
        val to = pickedPlace(requireActivity(), "To")
        binding.myLocationText.setText(from?.address)
        binding.destinationText.setText(to?.address)
        // Computed only when both sides are picked, so a half-filled form keeps the earlier
        // results on screen.
        if (from != null && to != null) findMidPoint()
    }

    private fun findMidPoint(): Boolean {
        val (from, to) = pickedPlaces(requireActivity()) ?: return false
        val point = midpoint(from.latLng, to.latLng)
        mid = point
        binding.midPointLatLong.text = String.format("%.6f, %.6f", point.latitude, point.longitude)
        // When addressOf returns null, the fallback text is shown instead of an empty field.
        binding.midPointAdd.text = addressOf(requireContext(), point.latitude, point.longitude) ?: "Address not found"
        // For example, 1500 m between the places shows as 1.50 km.
        binding.midPointDistance.text = String.format("%.2f km", distanceMeters(from.latLng, to.latLng) / 1000)
        return true
    }
}
