/*
 * Forwards each Boolean passed to invoke straight to the wrapped lambda.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home

class BooleanFunctionWrapper(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        callback(value)
    }
}
