package callbacks

/** A tap on a nearby-places category, with the category's search query. */
fun interface CategoryClickListener {
    fun onCategoryClick(value: String)
}
