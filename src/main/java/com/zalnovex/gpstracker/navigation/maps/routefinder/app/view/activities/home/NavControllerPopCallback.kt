/*
 * Navigates the activity's controller up one level on every call, whatever Boolean it receives.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

class NavControllerPopCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.navController.navigateUp()
    }
}
