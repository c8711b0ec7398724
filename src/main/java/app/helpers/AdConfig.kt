package app.helpers

import android.util.Log
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.Category
import model.RoutePlace

/**
 * App-wide ad settings: remote config values, whether ads run, the premium key of the "PREF_NAME"
 * preferences, retry caps, and the screen that the next interstitial is logged for.
 */
object AdConfig {
    val config get() = this

    private var ready = false
    private var adsEnabled = true
    private var policyLink = ""
    private var currentScreen = ""
    private var sourceScreen = ""
    var showNativeAd = true

    fun setReady(ready: Boolean) { this.ready = ready }
    fun isReady() = ready

    fun setPolicyLink(link: String) { policyLink = link }
    fun getPolicyLink() = policyLink

    fun describe() = "policyLink=$policyLink, showNativeAd=$showNativeAd, adsEnabled=$adsEnabled"

    fun setAdsEnabled(enabled: Boolean) { adsEnabled = enabled }
    fun isAdsEnabled() = adsEnabled
    fun isAdEnabled() = adsEnabled
    fun shouldShowAds() = adsEnabled
    fun isInterstitialEnabled() = adsEnabled
    fun shouldShowInterstitial() = adsEnabled

    /** The key of the premium flag in the "PREF_NAME" preferences. */
    fun premiumKey() = "is_premium"
    val adFreeKey get() = premiumKey()
    val adFreePrefKey get() = premiumKey()
    fun premiumPrefKey() = premiumKey()
    fun getPrefKey() = premiumKey()
    fun prefKey() = premiumKey()
    fun purchaseKey() = premiumKey()
    fun removeAdsPrefKey() = premiumKey()
    fun getAdShownKey() = premiumKey()
    fun nativePlayedKey() = premiumKey()

    /** How many times a screen tries to load an ad before it gives up. */
    fun maxLoadAttempts() = 3

    /** The screen key that the next interstitial is shown and logged for. */
    fun setCurrentScreen(key: String) {
        currentScreen = key
        Log.d("AdConfig", "screen $key")
    }
    fun getCurrentScreen() = currentScreen

    /** Which hub opened the tools screen ("fromLiveMaps" / "fromGpsTools"). */
    fun setOpenedFrom(source: String) { sourceScreen = source }
    fun getSourceScreen() = sourceScreen

    /** The parked car that LocateCarOnMapActivity shows. */
    private var selectedPlace: model.ParkedPlace? = null
    fun setSelectedPlace(place: model.ParkedPlace) { selectedPlace = place }
    fun getSelectedPlace() = selectedPlace

    /** The nearby-places categories; [Category.value] is the query that the maps app searches around the fix. */
    val placeCategories = listOf(
        Category("Restaurants", R.drawable.category_restaurants, "restaurants", "restaurants"),
        Category("Hospitals", R.drawable.category_hospitals, "hospitals", "hospitals"),
        Category("ATMs", R.drawable.category_atms, "atms", "atm"),
        Category("Gas Stations", R.drawable.category_gas_stations, "gas_stations", "gas+station"),
        Category("Hotels", R.drawable.category_hotels, "hotels", "hotels"),
        Category("Pharmacies", R.drawable.category_pharmacies, "pharmacies", "pharmacy"),
        Category("Banks", R.drawable.category_banks, "banks", "banks"),
        Category("Parks", R.drawable.category_parks, "parks", "parks"),
        Category("Shopping Malls", R.drawable.category_shopping_malls, "shopping_malls", "shopping+mall"),
    )

    /** The saved place that the preview screen shows. */
    private lateinit var routePlace: RoutePlace
    fun selectPlace(place: RoutePlace) { routePlace = place }
    fun getRoutePlace() = routePlace
}
