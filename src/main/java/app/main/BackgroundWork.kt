package app.main

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker
import com.quaranix.messenger.android.io.network.SessionCheckWorker
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import java.util.concurrent.TimeUnit

/**
 * The work the app leaves to WorkManager while a user is signed in. Each request is unique by
 * name and kept when it is already there, so scheduling again on every start changes nothing.
 */
object BackgroundWork {

    private val connected = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * The session check every quarter of an hour, the storage cleanup once a day and the feedback
     * reminder every hour: its chances per run are made for hourly runs in working hours.
     */
    fun schedule(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            SESSION_CHECK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(SessionCheckWorker::class.java, 15, TimeUnit.MINUTES).setConstraints(connected).build()
        )
        workManager.enqueueUniquePeriodicWork(
            STORAGE_CLEANUP, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(StorageCleanupWorker::class.java, 1, TimeUnit.DAYS).build()
        )
        workManager.enqueueUniquePeriodicWork(
            FEEDBACK_REMINDER, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(FeedbackReminderWorker::class.java, 1, TimeUnit.HOURS).setConstraints(connected).build()
        )
    }

    /** Sends the recorded time trackings and analytics events once the network is there. */
    fun sendAnalytics(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            ANALYTICS_TRACKING, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(AnalyticsTrackingWorker::class.java).setConstraints(connected).build()
        )
    }

    const val SESSION_CHECK = "session_check"
    const val STORAGE_CLEANUP = "storage_cleanup"
    const val FEEDBACK_REMINDER = "feedback_reminder"
    const val ANALYTICS_TRACKING = "analytics_tracking"
}
