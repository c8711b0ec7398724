/*
 * On each tap of the search button the typed city is trimmed and either rejected with a toast or
 * returned to the calling screen, which also finishes this one.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R

/** Asks for a city and hands its name back to the weather screen as the "result" extra. */
class CitySearchForWeather : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_search_for_weather)
        val cityInput = findViewById<EditText>(R.id.city_input)
        findViewById<Button>(R.id.search_button).setOnClickListener {
            // Trimming makes whitespace-only input count as empty, and input of "  Paris " is
            // returned as "Paris".
            val city = cityInput.text.toString().trim()
            if (city.isEmpty()) {
                Toast.makeText(this, "Please enter a city name", Toast.LENGTH_SHORT).show()
            } else {
                // The name goes back under the "result" key with RESULT_OK; leaving by back
                // instead gives the caller the default RESULT_CANCELED with no data.
                setResult(RESULT_OK, Intent().putExtra("result", city))
                finish()
            }
        }
    }
}
