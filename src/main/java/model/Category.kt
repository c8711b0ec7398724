package model

/** A nearby-places tile: its [label] and icon, the ad [key] logged on a tap, and the [value] that the maps app searches for. */
data class Category(val label: String, val iconRes: Int, val key: String, val value: String)
