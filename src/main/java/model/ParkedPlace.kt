package model

/** A parked spot: its name, address and coordinates. */
data class ParkedPlace(val name: String, val address: String, val latitude: Double, val longitude: Double)
