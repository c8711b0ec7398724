package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import org.json.JSONObject
import java.util.Locale

/**
 * Currency converter opened from Home (for a result, which the caller ignores) and from the travel
 * tools hub: converts an amount between two currencies at the fixed sample rates in
 * assets/currency_rates.json (units per one base currency).
 */
class CurrencyConverterActivity : AppCompatActivity() {
    private lateinit var rates: Map<String, Double>
    private lateinit var amountInput: EditText
    private lateinit var fromSpinner: Spinner
    private lateinit var toSpinner: Spinner
    private lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_converter)
        val json = JSONObject(assets.open("currency_rates.json").bufferedReader().use { it.readText() }).getJSONObject("rates")
        rates = json.keys().asSequence().associateWith { json.getDouble(it) }
        amountInput = findViewById(R.id.amount)
        fromSpinner = findViewById(R.id.from_currency)
        toSpinner = findViewById(R.id.to_currency)
        resultText = findViewById(R.id.result_text)
        val codes = rates.keys.toList()
        fromSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, codes)
        toSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, codes)
        toSpinner.setSelection(1)
        findViewById<android.view.View>(R.id.back_button).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.convert_button).setOnClickListener { convert() }
    }

    /** Shows the converted amount; an empty or unreadable amount is refused on the input. */
    private fun convert() {
        val amount = amountInput.text.toString().toDoubleOrNull()
        if (amount == null) {
            amountInput.error = getString(R.string.currency_enter_amount)
            return
        }
        val from = fromSpinner.selectedItem as String
        val to = toSpinner.selectedItem as String
        resultText.text = String.format(Locale.US, "%.2f %s", amount / rates.getValue(from) * rates.getValue(to), to)
    }
}
