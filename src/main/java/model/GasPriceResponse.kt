package model

/** The fuel-price service's answer. */
data class GasPriceResponse(val status: String? = null, val prices: List<FuelPrice> = emptyList())
