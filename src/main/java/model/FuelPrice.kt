package model

/** Fuel prices of one country, per litre in its currency, on a date. */
data class FuelPrice(
    val country: String? = null,
    val currency: String? = null,
    val gasoline: Double = 0.0,
    val diesel: Double = 0.0,
    val lpg: Double = 0.0,
    val date: String? = null
)
