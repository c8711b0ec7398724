/*
 * Passes OpenPhotoEditorStoreCallback to the activity's showAdThen on every call, ignoring its own
 * Boolean.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

class ShowInterstitialAdCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.showAdThen("", OpenPhotoEditorStoreCallback(activity))
    }
}
