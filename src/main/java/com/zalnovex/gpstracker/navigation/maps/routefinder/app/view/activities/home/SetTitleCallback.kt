/*
 * Sets the activity's action bar title from the string, then calls refreshUi.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

class SetTitleCallback(
    private val activity: HomeControllerActivity
) : (String) -> Unit {

    override fun invoke(title: String) {
        activity.setActionBarTitle(title)
        activity.refreshUi()
    }
}
