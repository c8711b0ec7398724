/*
 * Posts parking_screen on the default EventBus once the ad step ends, ignoring whether it was
 * shown.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import events.ScreenEvent
import org.greenrobot.eventbus.EventBus

internal object ParkingCallback : (Boolean) -> Unit {

    override operator fun invoke(adShown: Boolean) {
        EventBus.getDefault().post(ScreenEvent("parking_screen"))
    }
}
