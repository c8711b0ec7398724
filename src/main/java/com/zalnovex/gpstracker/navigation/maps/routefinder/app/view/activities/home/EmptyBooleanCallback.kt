/*
 * Implements BooleanCallback with an onResult that ignores its value and does nothing.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

import callbacks.BooleanCallback

class EmptyBooleanCallback : BooleanCallback {

    override fun onResult(value: Boolean) {
    }
}
