/*
 * Uploads locally stored analytics whenever the device is online and a session is logged in, and
 * otherwise fails the run. Pending time-tracking records are turned into request objects and sent
 * in one batch. Pending analytics events are then sent, and sent events are cleared after that.
 * Any exception along this path is logged and also ends in failure.
 */
package com.quaranix.messenger.android.io.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.content.SuspendUtils
import com.quaranix.messenger.android.io.model.send.TimeTrackingPayloadRequest
import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest
import format.toText
import logging.CrashReporter
import repository.AnalyticsEventRepository
import repository.TimeTrackingRepository
import app.json.SessionStore

class AnalyticsTrackingWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val timeTrackingRepository: TimeTrackingRepository,
    private val analyticsEventRepository: AnalyticsEventRepository,
) : CoroutineWorker(context, workerParameters) {

    /**
     * The whole body is one try expression, so its value is the Result of whichever branch runs,
     * or failure from the catch.
     */
    override suspend fun doWork(): Result = try {
        CrashReporter.logger.info("AnalyticsTrackingWorker")
        val isConnected = SuspendUtils.isConnected(context)
        // The login state is only checked once a connection is available
        if (!isConnected || !sharedPrefsStorage.isLoggedIn()) {
            // Failure rather than retry, so WorkManager will not reschedule this run when offline
            // or logged out.
            Result.failure()
        } else {
            val pendingTimeTrackings = timeTrackingRepository.getPendingTimeTrackings()
            if (pendingTimeTrackings.isNotEmpty()) {
                // Each pending record becomes one request keyed by its end-time text, carrying
                // start and end text and the fixed client tag.
                val data = pendingTimeTrackings.map { timeTracking ->
                    TimeTrackingRequest(
                        timeTracking.endTime.toText(),
                        TimeTrackingPayloadRequest(
                            timeTracking.startTime.toText(),
                            timeTracking.endTime.toText(),
                            "mobile-app-android"
                        )
                    )
                }
                // Only called when at least one record is pending, so an empty list never reaches
                // the repository.
                timeTrackingRepository.sendTimeTrackings(data)
            }

            analyticsEventRepository.sendPendingEvents()

            // Clearing runs after sending, so events are only removed once the send call has
            // returned without throwing.
            analyticsEventRepository.clearSentEvents()

            Result.success()
        }
    } catch (ex: Exception) {
        // Exceptions from either repository land here, so a failed send skips the clear step.
        CrashReporter.logger.warn("AnalyticsTrackingWorker%s ", ex.localizedMessage)
        Result.failure()
    }
}
