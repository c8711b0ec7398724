/*
 * Shows a list of places, one row each with the place's name and address, and passes the place of
 * a tapped row to the click function given at construction. updateItems replaces the list that
 * getItemCount and onBindViewHolder read.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.Place

/** The address suggestions of a search; a tap hands the place to [onClick]. */
class AddressAdapter(private val onClick: (Place) -> Unit) : RecyclerView.Adapter<AddressAdapter.Holder>() {
    private var items = ArrayList<Place>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvPlaceName)
        val address: TextView = view.findViewById(R.id.tvPlaceAddress)
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next bind.
     */
    fun updateItems(places: ArrayList<Place>) {
        items = places
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val place = items[position]
        holder.name.text = place.name
        holder.address.text = place.address
        // Each bind sets a new listener holding this row's place, so a reused view reports the
        // place it now shows.
        holder.itemView.setOnClickListener { onClick(place) }
    }
}
