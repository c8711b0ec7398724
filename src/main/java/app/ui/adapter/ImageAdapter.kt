package app.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WorldPlaceItemBinding
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import events.ScreenEvent

/**
 * RecyclerView adapter for displaying place images from the assets folder.
 * 
 * On a click it notifies both callbacks and posts a [ScreenEvent].
 * 
 * @param paths List of asset image paths to display
 * @param context Android context used for Glide
 * @param positionListener Callback function invoked with image position when clicked
 * @param pathListener Callback function invoked with image path when clicked
 */
class ImageAdapter(
    private val paths: List<String>, 
    private val context: Context,
    private val positionListener: (Int) -> Unit,
    private val pathListener: (String) -> Unit,
) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
    
    /**
     * ViewHolder for image items in the RecyclerView.
     * 
     * @param binding ViewBinding of the world place item layout
     */
    inner class ImageHolder(val binding: WorldPlaceItemBinding) : 
        RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the total number of images in the adapter.
     * 
     * @return Number of images in the data set
     */
    override fun getItemCount(): Int = paths.size

    /**
     * Binds image data to the ViewHolder at the specified position.
     * 
     * Loads the image from assets with Glide and sets up click handling.
     * 
     * @param holder ViewHolder to bind data to
     * @param position Position in the list to bind data from
     */
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val imagePath = paths[position]

        // Load image using Glide from assets folder
        Glide
            .with(context)
            .load(Uri.parse("file:///android_asset/" + imagePath))
            .into(holder.binding.imageView)

        // Set up click handling on the card
        holder.binding.card.setOnClickListener {
            // The path and position are fixed when the row is bound. If the paths list changes
            // without the adapter being notified, a click reports the old values.
            onImageClick(imagePath, position, it)
        }
    }

    /**
     * Handles click events for image items.
     * 
     * Notifies listeners about the click and posts a [ScreenEvent].
     * 
     * @param path Path of the clicked image
     * @param position Position of the clicked image
     * @param view Card view that was clicked
     */
    private fun onImageClick(path: String, position: Int, view: View) {
        // Notify callback listeners about the click
        pathListener(path)
        // The path callback always runs before the position callback, and both run before the
        // event is posted, so handlers that depend on this order see it.
        positionListener(position)
        
        // The position goes into the event as text, for example position 3 becomes "3". The screen
        // name is fixed for every image click from this adapter.
        EventBus.getDefault().post(ScreenEvent("world_places_detail", path, position.toString()))
    }

    /**
     * Creates a new ViewHolder for image items.
     * 
     * Inflates the world place item layout.
     * 
     * @param parent ViewGroup to attach the new view to
     * @param viewType Type of view to create (not used in this adapter)
     * @return New ViewHolder instance for image items
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // attachToParent is false because RecyclerView adds the item view itself. Attaching it
        // here would add the view twice and fail.
        val binding = WorldPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }
}
