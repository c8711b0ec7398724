/*
 * Asks the activity to refresh its content on every call, ignoring the Boolean.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

class RefreshCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.refreshContent()
    }
}
