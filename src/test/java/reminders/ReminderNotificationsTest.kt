/*
 * Drives the reminder path end to end under Robolectric. A broadcast to the alarm receiver, a
 * fired repeating alarm and a directly enqueued worker must each post a notification that opens
 * the splash screen. The alarm must stay armed as exactly one repeating alarm. A second test calls
 * the helper's random picker many times and counts the distinct titles. posted() polls the shadow
 * notification manager, and assertReminderOpeningTheApp clears all notifications after its checks,
 * so each later poll sees only the next reminder.
 */
package reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.helpers.NotificationHelper
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils.NotificationAlarmReceiver
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils.NotificationSchedulerWorker
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash.SplashOnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(NotificationManager::class.java)

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds in all. Each round idles the
     * main looper so that work posted back from background threads runs. Returns the first posted
     * notification, or null if none appears.
     */
    private fun posted(): Notification? {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(nm).allNotifications.firstOrNull()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Fails through !! on a null notification or a missing title or text. The final cancelAll
     * empties the shadow list, so the next posted() cannot return this notification again.
     */
    private fun assertReminderOpeningTheApp(n: Notification?) {
        assertTrue(n!!.extras.getString(Notification.EXTRA_TITLE)!!.isNotBlank())
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT)!!.isNotBlank())
        assertEquals(SplashOnboardActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        nm.cancelAll()
    }

    @Test
    fun alarmAndWorkerPostARemindersAndTheAlarmRearms() {
        // WorkManager starts as on a device, from the manifest's startup provider.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        app.sendBroadcast(Intent(app, NotificationAlarmReceiver::class.java))
        assertReminderOpeningTheApp(posted())
        // single() requires exactly one scheduled alarm. Its first trigger must fall two to three
        // hours from now, while its repeat interval is three hours.
        val next = alarms.scheduledAlarms.single()
        assertEquals(3 * AlarmManager.INTERVAL_HOUR, next.intervalMs)
        assertTrue(next.triggerAtMs - System.currentTimeMillis() in 2 * AlarmManager.INTERVAL_HOUR..3 * AlarmManager.INTERVAL_HOUR)
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification_reminder").get().single().state)
        // Firing the alarm must post again and re-arm it without adding a second alarm.
        alarms.fireAlarm(next)
        assertReminderOpeningTheApp(posted())
        assertEquals(1, alarms.scheduledAlarms.size)
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(NotificationSchedulerWorker::class.java).build())
        assertReminderOpeningTheApp(posted())
    }

    @Test
    fun everyMessageOfTheListCanBePicked() {
        // single() holds only if each call replaces the previous notification instead of adding
        // one. If the six titles were equally likely, the chance that 200 draws miss one would be
        // about 6 × (5/6)^200, near 1e-15.
        val titles = (1..200).map {
            NotificationHelper.showRandomNotification(app)
            shadowOf(nm).allNotifications.single().extras.getString(Notification.EXTRA_TITLE)
        }.toSet()
        assertEquals(6, titles.size)
    }
}
