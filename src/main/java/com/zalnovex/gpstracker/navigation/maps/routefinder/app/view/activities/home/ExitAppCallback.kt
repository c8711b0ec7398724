/*
 * On true, finishes the activity and its affinity stack, then ends the process with status 0;
 * false is ignored.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import kotlin.system.exitProcess

class ExitAppCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            activity.finish()
            activity.finishAffinity()
            exitProcess(0)
        }
    }
}
