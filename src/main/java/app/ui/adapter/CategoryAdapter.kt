/*
 * Shows each Category as a row with its label and icon. A tap on a row first passes the category's
 * key to AdConfig.setCurrentScreen and then hands the category's value to the
 * CategoryClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AdConfig
import app.ui.binding.NearbyItemBinding
import callbacks.CategoryClickListener
import model.Category

/**
 * Items are looked up by position, once when a row is bound and again when it is tapped; the
 * context parameter is not stored.
 */
class CategoryAdapter(
    private val items: List<Category>,
    context: Context,
    private val clickListener: CategoryClickListener,
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    inner class CategoryHolder(val binding: NearbyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(NearbyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, pos: Int) {
        holder.binding.title.text = items[pos].label
        holder.binding.placesIcon.setImageResource(items[pos].iconRes)
        // The handler keeps the position this row was bound with and reads the item at that index
        // only when the row is tapped.
        holder.itemView.setOnClickListener { onItemClick(pos, it) }
    }

    private fun onItemClick(pos: Int, view: View) {
        // Key and value are two separate fields of the same Category; AdConfig receives the key
        // before the listener gets the value.
        AdConfig.setCurrentScreen(items[pos].key)
        clickListener.onCategoryClick(items[pos].value)
    }
}
