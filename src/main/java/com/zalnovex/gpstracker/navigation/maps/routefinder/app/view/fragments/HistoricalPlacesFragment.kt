/*
 * Shows either the historical places list or the seven wonders list in a vertical RecyclerView,
 * picking the list from the "from" argument. onCreate stores that argument in sourceScreen.
 * onViewCreated matches it against two substrings to set placeType and the title, and then calls
 * showPlaces. showPlaces loads strings for that type through PlacesLoader and binds them to an
 * ImageAdapter whose two callbacks are empty. The back button posts a "go_back" event.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ImageAdapter
import org.greenrobot.eventbus.EventBus
import app.ui.binding.FragmentHistoricalPlacesBinding
import events.ScreenEvent
import java.io.IOException
import loaders.PlacesLoader
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger

class HistoricalPlacesFragment : Fragment() {
    lateinit var binding: FragmentHistoricalPlacesBinding

    /**
     * Holds the raw "from" argument, and only substring checks on it pick the list type.
     */
    private var sourceScreen: String? = ""
    private var placeType: String = "HistoricalPlaces" // "HistoricalPlaces" or "SevenWonders"


    /**
     * An IOException from PlacesLoader yields an empty list, so the RecyclerView shows nothing
     * instead of the fragment failing.
     */
    private fun loadPlacesFromAssets(type: String): java.util.ArrayList<String> {
        val places: java.util.ArrayList<String>
        try {
            places = PlacesLoader.load(requireActivity(), type)
        } catch (e: IOException) {
            e.printStackTrace()
            return java.util.ArrayList()
        }
        return places
    }

    /**
     * The default argument is evaluated on each call, so it uses placeType as it is at that moment
     * and must be called after placeType is set. Each call also builds a new layout manager and
     * adapter.
     */
    fun showPlaces(data: ArrayList<String> = loadPlacesFromAssets(placeType)) {
        binding.historicalPlacesRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = ImageAdapter(
                data,
                requireContext(),
                {

                },
                {

                }
            )
        }

    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // When the argument is absent, toString on null gives the text "null", which matches
            // neither substring. placeType then stays "HistoricalPlaces" and the title stays as
            // the layout sets it.
            sourceScreen = arguments?.getString("from").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {

        binding = FragmentHistoricalPlacesBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same screen key is posted with "go_back" from the back button.
        AdConfig.setCurrentScreen("FamousPlacesScreen_b_Interstitial")
        AnalyticsLogger.logItemEvent(
            requireActivity(),
            "FamousPlacesScreen"
        )
        sourceScreen?.let {
            if (it.contains(
                    "historical_places"
                )
            ) {
                placeType = "HistoricalPlaces"
                binding.activityTitle.text = "World Famous Places"
            }

            // This check runs after the historical one, so a value containing both substrings ends
            // up as SevenWonders.
            if (it.contains(
                    "seven_wonders"
                )
            ) {
                placeType = "SevenWonders"
                binding.activityTitle.text = "7 Wonders Of World"
            }
        }
        showPlaces()

        binding.backButton.setOnClickListener {
            EventBus.getDefault().post(
                ScreenEvent(
                    "go_back",
                    "FamousPlacesScreen_b_Interstitial",
                )
            )
        }
    }


}
