/*
 * Opens a developer store page through an ACTION_VIEW intent, then clears the app-open ad showing
 * flag and re-enables ads; the Boolean is ignored.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import ads.appopen.AppOpenAdManager
import android.content.Intent
import android.net.Uri

class OpenDeveloperPageCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        try {
            val url = "https://play.google.com/store/apps/dev?id=0000000000000000000"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            activity.startActivity(intent)
            AppOpenAdManager.setAdShowing(false)
            activity.setAdsEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
