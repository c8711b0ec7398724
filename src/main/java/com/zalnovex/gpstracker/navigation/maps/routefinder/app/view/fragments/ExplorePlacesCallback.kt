/*
 * Posts the explore_places ScreenEvent on the default EventBus, ignoring whether the interstitial
 * was shown.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import events.ScreenEvent
import org.greenrobot.eventbus.EventBus

internal object ExplorePlacesCallback : (Boolean) -> Unit {

    override operator fun invoke(adShown: Boolean) {
        EventBus.getDefault().post(ScreenEvent("explore_places"))
    }
}
