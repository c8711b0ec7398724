/*
 * Shows one reminder notification each time the alarm broadcast arrives, and keeps the reminders
 * coming. onReceive passes the context to showNotification, which picks a random message, posts it
 * and then calls scheduleNextAlarm. That method arms a repeating RTC_WAKEUP alarm whose
 * PendingIntent targets this same receiver, so each delivery leads to the next one. The
 * AlarmManager and PendingIntent fields are assigned only inside scheduleNextAlarm.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.helpers.ReminderScheduler
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.SplashOnboardActivity
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random
import models.NotificationItem

class NotificationAlarmReceiver : BroadcastReceiver() {

  /**
   * Request code for the tap intent; with FLAG_UPDATE_CURRENT, every notification reuses and
   * updates one PendingIntent instead of creating another.
   */
  private val activityRequestCode = 7860145

  /**
   * Opens SplashOnboardActivity when the notification is tapped; FLAG_IMMUTABLE meets the
   * mutability flag that Android 12 and later require of every PendingIntent.
   */
  private fun createContentIntent(context: Context): PendingIntent {
    val intent = Intent(context, SplashOnboardActivity::class.java)
    return PendingIntent.getActivity(
      context,
      activityRequestCode,
      intent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
  }

  private lateinit var pendingIntent: PendingIntent
  private lateinit var alarmManager: AlarmManager

  fun scheduleNextAlarm(context: Context?) {
    if (context == null) return

    // Next alert fires at the top of the hour, three hours from now
    val now = LocalDateTime.now()
    val nextTrigger = now.plusHours(3).truncatedTo(ChronoUnit.HOURS)
    // Worked example: at 14:20, plusHours gives 17:20 and truncation gives 17:00, so the delay is
    // 2 h 40 min; the gap is always more than two and at most three hours.
    val duration = Duration.between(now, nextTrigger)
    val delayMillis = duration.toMillis()
    // The delay is added to the epoch clock because RTC_WAKEUP expects a wall-clock time in epoch
    // milliseconds.
    val nextTriggerTimeMillis = System.currentTimeMillis() + delayMillis
    ReminderScheduler.scheduleReminder(context)

    val alarmIntent = Intent(context, NotificationAlarmReceiver::class.java)
    alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The target class and request code 100101 are the same on every call, so AlarmManager
    // replaces the earlier alarm instead of stacking a second one.
    pendingIntent = PendingIntent.getBroadcast(
      context,
      100101,
      alarmIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Repeats every three hours; each notification also calls this method again, which re-arms it.
    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextTriggerTimeMillis, 3 * AlarmManager.INTERVAL_HOUR, pendingIntent)


  }

  /**
   * Because the id is fixed, each new notification replaces any one still shown.
   */
  private val notificationId = 36253624

  private val channelId = "men_suits_changer_channel"
  private lateinit var notificationsSlugs: ArrayList<NotificationItem>
  /**
   * Returns null when the drawable cannot be loaded; toBitmap draws it at its intrinsic size.
   */
  private fun loadLargeIcon(context: Context): Bitmap? {
    return ResourcesCompat.getDrawable(context.resources, R.drawable.gps_navigation_app_icon_thrd, null)?.toBitmap()
  }

  private fun showNotification(context: Context?) {
    if (context == null) return

    notificationsSlugs = ArrayList<NotificationItem>()
    notificationsSlugs.add(
      NotificationItem(
        "Don't know where you are?",
        "Pin point your location on the map Now!"
      )
    )
    notificationsSlugs.add(
      NotificationItem(
        "Know your speed real time!",
        "Moving, know your speed using speedometer with beautiful interfaces."
      )
    )
    notificationsSlugs.add(
      NotificationItem(
        "Enjoying this place? ", "Save in your saved places for later."
      )
    )
    notificationsSlugs.add(NotificationItem("Which way is the north? ", "Use Compass to find out.."))
    notificationsSlugs.add(
      NotificationItem(
        "Get Weekly weather Updates", "Plans on traveling get weather updates before hand."
      )
    )
    notificationsSlugs.add(
      NotificationItem(
        "Never get Stuck in Traffic! ", "Get live Traffic Updates before travelling and never get stuck. "
      )
    )
    // The upper bound is exclusive, so every one of the messages can be picked.
    val itemId = Random.nextInt(0, notificationsSlugs.size)
    val currentItem = notificationsSlugs.get(itemId)


    try {
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose id already exists does not change its importance, so
        // IMPORTANCE_HIGH takes effect only when the channel is first created.
        val channel = NotificationChannel(
          channelId,
          "Editor Notifications Channel",
          NotificationManager.IMPORTANCE_HIGH
        )

        notificationManager.createNotificationChannel(channel)
      }

      // PRIORITY_MAX matters only below Android 8; from then on, the channel importance decides
      // how the notification alerts.
      val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setColor(
          ContextCompat.getColor(
            context, R.color.white
          )
        ).setSmallIcon(R.drawable.route_finder_button_icon)
        .setLargeIcon(loadLargeIcon(context)).setContentTitle(currentItem.title)
        .setContentText(currentItem.message)
        .setStyle(
          NotificationCompat.BigTextStyle().bigText(currentItem.message)
        ).setPriority(NotificationCompat.PRIORITY_MAX)
        .setContentIntent(createContentIntent(context)).setAutoCancel(true)

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
      }

      val notification = notificationBuilder.build()

      notificationManager.notify(notificationId, notification)

      // Runs only after notify succeeds; an exception anywhere above jumps to the catch, which
      // prints it and skips this re-arm, though an alarm set earlier still repeats.
      scheduleNextAlarm(context)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The context may be null per the signature; showNotification then returns early and neither
   * posts nor schedules anything.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    showNotification(context)
  }
}
