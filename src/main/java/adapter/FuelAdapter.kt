/*
 * Binds a list of fuel prices to rows, one per entry, showing country, currency and date as given,
 * and each of the three prices with a label and two decimal places. A null list gives zero rows.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.FuelPrice

/** One row per country: name, currency, gasoline, diesel and LPG prices, date. */
class FuelAdapter(private val context: Context, private val items: ArrayList<FuelPrice>?) :
    RecyclerView.Adapter<FuelAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val country: TextView = view.findViewById(R.id.fuel_country)
        val currency: TextView = view.findViewById(R.id.fuel_currency)
        val gasoline: TextView = view.findViewById(R.id.fuel_gasoline)
        val diesel: TextView = view.findViewById(R.id.fuel_diesel)
        val lpg: TextView = view.findViewById(R.id.fuel_lpg)
        val date: TextView = view.findViewById(R.id.fuel_date)
    }

    /**
     * Inflates with the adapter's own context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.item_fuel_price, parent, false))

    /**
     * A null list counts as empty, so RecyclerView never asks onBindViewHolder to read it.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: Row, position: Int) {
        val price = items!![position]
        holder.country.text = price.country
        holder.currency.text = price.currency
        // Uses the default locale, so 1.5 shows as "Gasoline: 1.50", or "1,50" where the locale
        // uses a decimal comma.
        holder.gasoline.text = "Gasoline: %.2f".format(price.gasoline)
        holder.diesel.text = "Diesel: %.2f".format(price.diesel)
        holder.lpg.text = "LPG: %.2f".format(price.lpg)
        holder.date.text = price.date
    }
}
