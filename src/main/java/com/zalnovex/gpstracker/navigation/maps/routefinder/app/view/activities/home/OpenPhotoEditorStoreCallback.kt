/*
 * Opens a store listing via ACTION_VIEW, then clears the app-open ad showing flag and re-enables
 * ads. With no try block, a startActivity exception reaches the caller and skips both resets.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import ads.appopen.AppOpenAdManager
import android.content.Intent
import android.net.Uri

class OpenPhotoEditorStoreCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val url = "https://play.google.com/store/apps/details?id=com.example.otherapp"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        activity.startActivity(intent)
        AppOpenAdManager.setAdShowing(false)
        activity.setAdsEnabled(true)
    }
}
