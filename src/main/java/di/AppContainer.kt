/*
 * Builds the ad manager and the preferences helper once per container, and the many accessors
 * return these same two objects.
 */
package di

import ads.appopen.AdManager
import application.AblGpsTrackerApp
import helpers.AdHelper

/** The app's shared objects: the ad manager and the preferences / premium helper. */
class AppContainer(app: AblGpsTrackerApp) {
    val adManager = AdManager(app)
    val adHelper: AdHelper? = AdHelper().initialize(app)

    val adsManager get() = adManager
    val purchaseManager get() = adHelper!!
    val appUtils get() = adHelper!!
    fun adManager() = adManager
    fun getPurchaseHelper() = adHelper
    fun getPreferences() = adHelper
    fun adHelper() = adHelper
    fun purchaseManager() = adHelper!!
    /**
     * Creates a new PlacesStore on each call, all reading the same preferences file.
     */
    fun getPlacesStore() = helpers.PlacesStore(AblGpsTrackerApp.appContext)
}
