/*
 * Posts one local notification chosen at random from a fixed set of title and message pairs. Each
 * call rebuilds the set into the shared list and picks one entry. It then creates a
 * high-importance channel on Android O and later. A builder gets the texts, the icons and a tap
 * intent that opens SplashOnboardActivity. Every notification uses the same ID, so a new one
 * replaces any still showing. Any failure after the pick is printed and swallowed.
 */
package app.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.SplashOnboardActivity
import kotlin.random.Random
import models.NotificationItem

object NotificationHelper {

    /**
     * Filled at the start of each showRandomNotification call before any read; nothing else in
     * this object reads it.
     */
    private lateinit var notificationsSlugs: ArrayList<NotificationItem>

    private fun buildContentIntent(context: Context): PendingIntent {
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT makes a repeat request with the same request code reuse and update
        // the existing PendingIntent.
        return PendingIntent.getActivity(
            context,
            7860145,
            Intent(context, SplashOnboardActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun loadHeaderBitmap(context: Context): Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.onbording_two)

    @JvmStatic
    fun showRandomNotification(context: Context) {
        notificationsSlugs = ArrayList<NotificationItem>().apply {
            add(NotificationItem("Don't know where you are?", "Pin point your location on the map Now!"))
            add(NotificationItem("Know your speed real time!", "Moving, know your speed using speedometer with beautiful interfaces."))
            add(NotificationItem("Enjoying this place? ", "Save in your saved places for later."))
            add(NotificationItem("Which way is the north? ", "Use Compass to find out.."))
            add(NotificationItem("Get Weekly weather Updates", "Plans on traveling get weather updates before hand."))
            add(NotificationItem("Never get Stuck in Traffic! ", "Get live Traffic Updates before travelling and never get stuck. "))
        }

        // nextInt excludes the upper bound, so any index of the list can be picked.
        val notification = notificationsSlugs[Random.nextInt(0, notificationsSlugs.size)]
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists leaves a single channel, so this runs
                // on every notification without adding duplicates.
                manager.createNotificationChannel(
                    NotificationChannel(
                        "men_suits_changer_channel",
                        "Editor Notifications Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
            val builder = NotificationCompat.Builder(context, "men_suits_changer_channel")
                .setColor(ContextCompat.getColor(context, R.color.white))
                .setSmallIcon(R.drawable.onboarding_header)
                .setLargeIcon(loadHeaderBitmap(context))
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
                .setNumber(2)
                .setContentIntent(buildContentIntent(context))
                .setAutoCancel(true)

            // Before O there are no channels, so the priority set on the builder decides how
            // prominently the notification is shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.priority = NotificationCompat.PRIORITY_HIGH
            }
            manager.notify(36253624, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
