/*
 * Lists saved ParkedPlace entries with their name, address and coordinates. A tap on the whole row
 * hands the place to previewListener, and a tap on its delete button hands it to deleteListener.
 * The adapter only reports taps and never changes its own list.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SavedParkingItemBinding
import model.ParkedPlace

class PlaceAdapter(
    private val places: List<ParkedPlace>,
    context: Context,
    private val previewListener: (ParkedPlace) -> Unit,
    private val deleteListener:  (ParkedPlace) -> Unit,
) : RecyclerView.Adapter<PlaceAdapter.PlaceHolder>() {

    /**
     * The holder keeps just the binding; all text and click handlers are set again on every bind.
     */
    inner class PlaceHolder(val binding: SavedParkingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        val binding = SavedParkingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceHolder(binding)
    }

    /**
     * The count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.binding.placeNameText.text    = places[position].name
        holder.binding.addressText.text      = places[position].address
        // Latitude and longitude are joined by a comma with no space, so 48.2 and 16.37 show as
        // "48.2,16.37".
        holder.binding.coordinatesText.text  = "${places[position].latitude},${places[position].longitude}"

        // Each handler uses the position captured at bind time to fetch the place when the click
        // happens.
        holder.binding.root.setOnClickListener { onPreviewClick(position, it) }
        holder.binding.deletePlaceButton.setOnClickListener { onDeleteClick(position, it) }
    }

    private fun onPreviewClick(position: Int, view: View) {
        // The preview listener gets the place object itself, read from the list at the bound
        // index.
        previewListener(places[position])
    }

    /**
     * The delete listener gets the ParkedPlace object rather than its index, so removing it from the
     * list is left to the caller.
     */
    private fun onDeleteClick(position: Int, view: View) {
        deleteListener(places[position])
    }
}
