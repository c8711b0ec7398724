/*
 * Enqueues a single periodic reminder job with WorkManager, at most once per process. The first
 * call builds a three-hourly request for NotificationSchedulerWorker, starting after a one-hour
 * delay, and marks the object as scheduled; later calls return at once.
 */
package app.helpers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils.NotificationSchedulerWorker
import java.util.concurrent.TimeUnit

object ReminderScheduler {

    private val INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(3L).toInt()

    /**
     * Setting the flex equal to the interval (10800 seconds each) lets each run fall anywhere
     * inside its three-hour period.
     */
    private val FLEX_SECONDS = INTERVAL_SECONDS

    /**
     * This flag lives only in memory, so a new process enqueues again. The unique work name then
     * replaces the stored request.
     */
    private var scheduled = false

    @JvmStatic
    @Synchronized
    fun scheduleReminder(context: Context) {
        if (scheduled) {
            return
        }

        val input = Data.Builder()
            .putString("tag", "notification_reminder")
            .build()

        val workRequest = PeriodicWorkRequest.Builder(
            NotificationSchedulerWorker::class.java,
            INTERVAL_SECONDS.toLong(),
            TimeUnit.SECONDS,
            FLEX_SECONDS.toLong(),
            TimeUnit.SECONDS
        )
            .setInitialDelay(1L, TimeUnit.HOURS)
            .setInputData(input)
            .build()

        // Replace any reminder already scheduled under the same name.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "notification_reminder",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
        scheduled = true
    }
}
