package qibla

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * From a fix: its address, and the qibla direction turned by the device heading (the orientation
 * sensor, followed until the owner, the screen's view, is destroyed).
 */
class QiblaRequest(private val activity: AppCompatActivity, private val location: Location, private val owner: LifecycleOwner) : SensorEventListener {

    /** Angles to draw, in degrees: the qibla and north, each relative to where the device points. */
    class Direction(private val qibla: Float, private val north: Float) {
        fun qiblaAngle() = qibla
        fun northAngle() = north
    }

    private var addressListener: ((Address) -> Unit)? = null
    private var directionListener: ((Direction) -> Unit)? = null

    fun onAddress(listener: (Address) -> Unit) = apply { addressListener = listener }

    fun onQiblaDirection(listener: (Direction) -> Unit) = apply { directionListener = listener }

    /** Initial great-circle bearing from the fix to the Kaaba, degrees clockwise from true north. */
    fun bearing(): Float {
        val lat = Math.toRadians(location.latitude)
        val kaabaLat = Math.toRadians(KAABA_LAT)
        val dLon = Math.toRadians(KAABA_LON - location.longitude)
        val y = sin(dLon) * cos(kaabaLat)
        val x = cos(lat) * sin(kaabaLat) - sin(lat) * cos(kaabaLat) * cos(dLon)
        return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
    }

    fun start() {
        try {
            Geocoder(activity).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.let { addressListener?.invoke(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        report(0f)
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) sensorManager.unregisterListener(this)
        })
    }

    override fun onSensorChanged(event: SensorEvent) = report(event.values[0])

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun report(heading: Float) {
        directionListener?.invoke(Direction(bearing() - heading, -heading))
    }

    companion object {
        const val KAABA_LAT = 21.4225
        const val KAABA_LON = 39.8262
    }
}
