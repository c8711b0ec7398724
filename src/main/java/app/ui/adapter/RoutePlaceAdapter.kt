/*
 * Mirrors PlaceAdapter for RoutePlace entries, using SavedPlacesItemBinding rows. Each row shows
 * name, address and coordinates; a row tap passes the route place to previewListener and the
 * delete button passes it to deleteListener. The adapter only reports taps and leaves its list
 * unchanged.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SavedPlacesItemBinding
import model.RoutePlace

class RoutePlaceAdapter(
    private val routes: List<RoutePlace>,
    context: Context,
    private val previewListener: (RoutePlace) -> Unit,
    private val deleteListener:  (RoutePlace) -> Unit,
) : RecyclerView.Adapter<RoutePlaceAdapter.RoutePlaceHolder>() {

    inner class RoutePlaceHolder(val binding: SavedPlacesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePlaceHolder {
        val binding = SavedPlacesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoutePlaceHolder(binding)
    }

    /**
     * An empty routes list gives zero rows and so no click handlers.
     */
    override fun getItemCount(): Int = routes.size

    override fun onBindViewHolder(holder: RoutePlaceHolder, position: Int) {
        holder.binding.placeNameText.text    = routes[position].name
        holder.binding.addressText.text      = routes[position].address
        // Coordinates are shown as "lat,lng" with no space, e.g. 40.7 and -74.0 become
        // "40.7,-74.0".
        holder.binding.coordinatesText.text  = "${routes[position].latitude},${routes[position].longitude}"

        holder.binding.root.setOnClickListener { onPreviewClick(position, it) }
        // Both handlers read routes at the position this row was bound with.
        holder.binding.deletePlaceButton.setOnClickListener { onDeleteClick(position, it) }

    }

    private fun onPreviewClick(position: Int, view: View) {
        previewListener(routes[position])
    }

    private fun onDeleteClick(position: Int, view: View) {
        // The RoutePlace object is passed rather than the index.
        deleteListener(routes[position])
    }
}
