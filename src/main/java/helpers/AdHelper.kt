package helpers

import android.content.Context
import android.content.SharedPreferences
import app.helpers.AdConfig

/**
 * Preferences of the app ("PREF_NAME"): launch count, first launch, consent, ads state, the premium
 * (ads removed) flag that a completed purchase sets, and plain saved values.
 */
class AdHelper {
    private lateinit var prefs: SharedPreferences

    fun initialize(context: Context): AdHelper? {
        prefs = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        return this
    }

    fun init(context: Context) = initialize(context)

    fun getLaunchCount() = prefs.getInt("launch_count", 0)

    fun setLaunchCount(count: Int) = prefs.edit().putInt("launch_count", count).apply()

    // Launches after which the splash opens Premium instead of Home.
    fun getMaxThreshold() = 3

    fun isFirstLaunch() = prefs.getBoolean("first_launch", true)

    fun setFirstLaunch(first: Boolean) = prefs.edit().putBoolean("first_launch", first).apply()

    fun getBoolean(key: String, default: Boolean = false) = prefs.getBoolean(key, default)

    fun getString(key: String, default: String): String? = prefs.getString(key, default)

    fun saveValue(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putString(key: String, value: String?) = saveValue(key, value)

    fun setAdsState(state: Int) = prefs.edit().putInt("ads_state", state).apply()

    fun setEnabled(adsDisabled: Boolean) = setAdsState(if (adsDisabled) 0 else 1)

    /** True once a purchase of the subscription went through (set only by the purchase flow). */
    fun isSubscribed() = prefs.getBoolean(AdConfig.premiumKey(), false)

    /** A completed purchase turns ads off. */
    fun setAdsEnabled() = prefs.edit().putBoolean(AdConfig.premiumKey(), true).apply()

    /** No owned purchase: ads come back. */
    fun restoreAds() = prefs.edit().putBoolean(AdConfig.premiumKey(), false).apply()

    fun isAdsRemoved(): Boolean? = isSubscribed()
    fun isAdsDisabled(): Boolean? = isSubscribed()
    fun setAdsDisabled(disabled: Boolean) { if (!disabled) clearPurchase() }
    fun isAdFree() = isSubscribed()
    fun isPremium() = isSubscribed()
    fun isPremiumUser() = isSubscribed()
    fun isPurchased() = isSubscribed()
    fun isAppPurchased() = isSubscribed()
    fun adsDisabled() = isSubscribed()
    fun isReady() = isSubscribed()
    fun shouldHideAds(checkPremium: Boolean): Boolean? = checkPremium && isSubscribed()
    fun isAdsAllowed() = !isSubscribed()
    fun isAdAllowed() = !isSubscribed()
    fun getAdReady() = isSubscribed()
    fun markPurchased() = setAdsEnabled()
    fun clearPurchase() = restoreAds()
}
