/*
 * Shows the current weekday and time for a fixed list of cities, one text row each, rebuilt in
 * onResume by converting one clock instant into each city's zone.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** World clock opened by the travel tools hub's "world_clock" event: the current time in a few cities. */
class WorldClockFragment : Fragment() {
    /**
     * Replaceable; a fixed Clock here pins every displayed time.
     */
    var clock: Clock = Clock.systemUTC()
    private val cities = listOf(
        "New York" to "America/New_York", "London" to "Europe/London", "Dubai" to "Asia/Dubai",
        "Karachi" to "Asia/Karachi", "New Delhi" to "Asia/Kolkata", "Beijing" to "Asia/Shanghai",
        "Tokyo" to "Asia/Tokyo", "Sydney" to "Australia/Sydney"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_world_clock, container, false)

    override fun onResume() {
        super.onResume()
        val list = requireView().findViewById<LinearLayout>(R.id.world_clock_list)
        // Clears the rows from the previous resume, otherwise each return to the screen would
        // append the cities again.
        list.removeAllViews()
        val format = DateTimeFormatter.ofPattern("EEE HH:mm")
        for ((city, zone) in cities) {
            list.addView(TextView(requireContext()).apply {
                textSize = 18f
                // The UTC instant is shifted into the city's zone; at Monday 12:00 UTC, Tokyo's
                // row reads "Tokyo  Mon 21:00". The times are worked out once per resume and do
                // not tick.
                text = "$city  ${ZonedDateTime.now(clock).withZoneSameInstant(ZoneId.of(zone)).format(format)}"
            })
        }
    }
}
