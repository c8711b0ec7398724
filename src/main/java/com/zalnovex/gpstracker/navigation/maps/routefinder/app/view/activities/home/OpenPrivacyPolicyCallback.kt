/*
 * Hands the privacy policy URL to the activity's openUrl, then clears the app-open ad showing flag
 * and re-enables ads; the Boolean is unused.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import ads.appopen.AppOpenAdManager

class OpenPrivacyPolicyCallback(
    private val activity: HomeControllerActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.openUrl(
            "http://www.company.example/privacy-policy.html",
            activity
        )

        AppOpenAdManager.setAdShowing(false)
        activity.setAdsEnabled(true)
    }
}
