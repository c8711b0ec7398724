/*
 * Shares a plain-text recommendation through a system chooser with an ACTION_SEND intent, then
 * clears the app-open ad showing flag and re-enables ads.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import ads.appopen.AppOpenAdManager
import android.content.Intent

class ShareAppCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }

            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "My application name"
            )

            // trimIndent drops the blank first line, so the text becomes the sentence, a blank
            // line, then the link.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                ("\nLet me recommend you this application\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.app").trimIndent()
            )

            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "choose one"
                )
            )

            // Skipped if anything above throws, since the catch swallows every exception.
            AppOpenAdManager.setAdShowing(false)
            activity.setAdsEnabled(true)
        } catch (ignored: Exception) {
        }
    }
}
