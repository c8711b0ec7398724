package model

/** A saved place: one row of the Places table (values kept as the text they were saved as). */
data class RoutePlace(
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val details: String,
    var id: Int = 0
)
