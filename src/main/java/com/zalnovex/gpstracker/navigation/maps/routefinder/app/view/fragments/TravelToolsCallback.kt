/*
 * Posts travel_tools on the default EventBus after the interstitial step, whatever its success
 * flag says.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import events.ScreenEvent
import org.greenrobot.eventbus.EventBus

internal object TravelToolsCallback : (Boolean) -> Unit {

    override operator fun invoke(adShown: Boolean) {
        EventBus.getDefault().post(ScreenEvent("travel_tools"))
    }
}
