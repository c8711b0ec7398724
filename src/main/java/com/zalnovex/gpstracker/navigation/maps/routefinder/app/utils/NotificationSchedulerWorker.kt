/*
 * A WorkManager worker whose doWork shows one notification through
 * NotificationHelper.showRandomNotification with the app context and then reports success;
 * onStopped is empty, so a stopped run has nothing to clean up.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.helpers.NotificationHelper

  class NotificationSchedulerWorker(
                                    private val appContext: Context,
                                    params: WorkerParameters
  ) : Worker(
    appContext, params
  ) {

    override fun doWork(): Result {
      if (appContext != null) {
        NotificationHelper.showRandomNotification(appContext)

      }

      return Result.success()
    }

    override fun onStopped() {
    }
  }
