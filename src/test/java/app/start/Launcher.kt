package app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.GpsSplash
import events.ScreenEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (the host's part, not a test): creates the app, starts GpsSplash, lets the main looper run,
 * starts each activity that the app starts, and saves a picture of each screen under target/screens/.
 * Options (system properties): launches=N (app starts before this one), fix=lat,lng (a location fix, permission granted),
 * screen=EVENT[,EVENT...] (ScreenEvents posted once Home is up, each screen left again by go_back), weather.base.url / fuel.base.url (default: the
 * local stand-in server, started here).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {
    private val out = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // What a device does at process start: the manifest's startup provider (ProcessLifecycleOwner, WorkManager).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // The weather and fuel-price stand-in server on this machine, unless -D points elsewhere.
        val base = standin.LocalServices.start()
        if (System.getProperty("weather.base.url") == null) System.setProperty("weather.base.url", base)
        if (System.getProperty("fuel.base.url") == null) System.setProperty("fuel.base.url", "$base/")
        val launches = System.getProperty("launches", "0").toInt()
        if (launches > 0) {
            app.getSharedPreferences("PREF_NAME", 0).edit()
                .putInt("launch_count", launches).putBoolean("first_launch", false).apply()
        }
        // A fix on both providers, as a device with location on gives it; fed again once each -Dscreen has opened.
        val feedFix = System.getProperty("fix")?.split(",")?.let { (lat, lng) ->
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val lm = shadowOf(app.getSystemService(LocationManager::class.java))
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).onEach { lm.setProviderEnabled(it, true) }
            fun() = providers.forEach { p ->
                lm.simulateLocation(Location(p).apply { latitude = lat.toDouble(); longitude = lng.toDouble(); time = System.currentTimeMillis() })
            }
        }
        feedFix?.invoke()
        var activity: Activity = Robolectric.buildActivity(GpsSplash::class.java).setup().get()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            save(activity)
            val next = shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            println("start: ${activity.javaClass.simpleName} -> ${cls.simpleName} ${next.extras ?: ""}")
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        System.getProperty("screen")?.split(",")?.forEach {
            EventBus.getDefault().post(ScreenEvent(it))
            shadowOf(Looper.getMainLooper()).idle(); feedFix?.invoke()
            // Network answers come on other threads: give them real time, then run what they post.
            repeat(6) { Thread.sleep(500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            save(activity)
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component != null) { // a permission prompt, say, is no screen of the app
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                println("start: ${cls.simpleName}")
                save(Robolectric.buildActivity(cls, next).setup().get().also {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                })
            } else {
                EventBus.getDefault().post(ScreenEvent("go_back"))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            }
        }
    }

    private fun save(activity: Activity) {
        val view = activity.window.decorView
        val title = (activity as? AppCompatActivity)?.supportFragmentManager?.fragments?.lastOrNull()
            ?.childFragmentManager?.fragments?.lastOrNull()?.javaClass?.simpleName ?: ""
        // A device draws each frame at the frame's time, which a view's animation reads; no frame is drawn here before.
        View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(view)?.let {
            it.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(it, SystemClock.uptimeMillis())
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s%s.png".format(++shot, activity.javaClass.simpleName, if (title.isEmpty()) "" else "-$title"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
