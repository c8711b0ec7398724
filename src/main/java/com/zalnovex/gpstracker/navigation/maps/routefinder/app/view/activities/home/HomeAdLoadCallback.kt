/*
 * Resumes the activity's flow only when an ad loads; close and error events are ignored.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import adlisteners.AdListener

class HomeAdLoadCallback(
    private val activity: HomeControllerActivity
) : AdListener() {

    override fun onClosed() {}

    override fun onLoaded() {
        activity.resumeFlow()
    }

    override fun onError(error: Exception) {}
}
