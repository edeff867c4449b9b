/*
 * Runs as background work that first refreshes a zip of culture cards in the cache directory, then
 * sometimes posts a low-priority reminder that opens the culture cards screen. doWork runs the two
 * steps in that order, so a failed download throws out of doWork before any reminder is
 * considered. Whether a reminder fires depends on the hour, the weekday, a fixed set of calendar
 * dates, the stored reminder frequency and a random draw. A posted reminder returns success, and
 * every pass that posts nothing returns retry, so WorkManager runs the worker again later.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.crash.CrashProxy
import app.feedbackreminder.FeedbackReminderLogic
import util.IoUtils
import app.json.SessionStore
import sc.Notifier
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import kotlin.random.Random
import app.json.getFeedbackReminderFrequency

class FeedbackReminderWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val feedbackReminderLogic: FeedbackReminderLogic,
    private val ioUtils: IoUtils,
    private val crashProxy: CrashProxy,
    private val okHttpClient: OkHttpClient,
    private val cacheDir: String,
    private val notifier: Notifier
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        downloadCultureCards()
        sendReminderIfDue()
    }

    private fun downloadCultureCards() {
        try {
            // The address is read from the preference KEY_CULTURE_CARDS_URL, with
            // CULTURE_CARDS_URL passed as its default.
            val request = Request.Builder()
                .url(sharedPrefsStorage.prefs.getString(KEY_CULTURE_CARDS_URL, CULTURE_CARDS_URL).get())
                .build()

            val response = okHttpClient.newCall(request).execute()
            when {
                response.isSuccessful -> {
                    // The body is written to culture-cards.zip in cacheDir and then unpacked into
                    // the same directory, so the extracted files sit next to the archive.
                    ioUtils.saveToFile("culture-cards.zip", cacheDir, response.body)
                    ioUtils.unzip("$cacheDir/culture-cards.zip", cacheDir)
                }

                else -> {
                    // Closes the unread response to release its connection before the failure is
                    // thrown.
                    response.close()
                    throw UnsuccessfulRequestException
                }
            }
        } catch (exception: Exception) {
            crashProxy.logException(exception)
            throw UnsuccessfulRequestException
        }
    }

    private fun sendReminderIfDue(): Result {
        val now = DateTime()
        // The range 7..18 is inclusive, so 7:00 through 18:59 counts and 19:00 does not.
        val isWorkingHours = now.hourOfDay().get() in 7..18

        val chosenOne: Boolean = if (isWorkingHours) {
            // Joda numbers Monday 1 and Sunday 7, so workdays 1..5 means Monday to Friday.
            when (now.dayOfWeek().get()) {
                in workdays -> {
                    // Public holidays, given as (day, month)
                    if (!feedbackReminderLogic.isDate(now, 1, 1) &&
                        !feedbackReminderLogic.isDate(now, 1, 5) &&
                        !feedbackReminderLogic.isDate(now, 3, 10) &&
                        !feedbackReminderLogic.isDate(now, 31, 12) &&
                        !feedbackReminderLogic.isDate(now, 24, 12) &&
                        !feedbackReminderLogic.isDate(now, 25, 12) &&
                        !feedbackReminderLogic.isDate(now, 26, 12)) {
                        // Each run draws afresh. Frequency 1 fires with a chance of 1 in 120, 2
                        // with 1 in 60, 3 with 1 in 25, and 4 on every eligible run. Any other
                        // stored value never fires. For example, at 10:00 on a Wednesday that is
                        // none of the listed dates, frequency 2 posts only when nextInt(60)
                        // returns 0.
                        when (feedbackReminderLogic.sharedPrefsStorage.getFeedbackReminderFrequency()) {
                            1 -> Random.nextInt(120) == 0
                            2 -> Random.nextInt(60) == 0
                            3 -> Random.nextInt(25) == 0
                            4 -> true
                            else -> false
                        }
                    } else {
                        false
                    }
                }

                else -> false
            }
        } else {
            false
        }

        return if (chosenOne) {
            with(applicationContext) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Registering a channel whose id already exists does not add a second channel, so
                // repeating this on every posting still leaves one channel.
                val channel = NotificationChannel(
                    getString(R.string.feedback_reminder_notification_channel_id),
                    getString(R.string.feedback_channel_description),
                    NotificationManager.IMPORTANCE_LOW
                )
                    .apply {
                        description = getString(R.string.feedback_channel_description)
                        setShowBadge(false)
                        enableLights(false)
                    }

                notificationManager.createNotificationChannel(channel)

                val title = getString(R.string.feedback_notification_title)
                val description = getString(R.string.feedback_notification_body)

                // Tapping the notification opens FeedbackCultureCardsActivity. The pending intent
                // uses the same id as the notification.
                val notificationPendingIntent = notifier.createPendingIntent(
                    context = this,
                    notificationId = R.id.feedbackReminderNotificationId,
                    activityClass = FeedbackCultureCardsActivity::class.java,
                    bundle = null
                )

                val notificationBuilder = notifier.createNotificationBuilder(
                    context = this,
                    notificationChannelId = getString(R.string.feedback_reminder_notification_channel_id),
                    title = title,
                    body = description,
                    pendingIntent = notificationPendingIntent
                )

                notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
                notificationBuilder.setSubText(getString(R.string.feedback_channel_description))

                // The full body goes into a BigTextStyle so it can expand past one line, and the
                // channel description is repeated as subtext.
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(description)

                notificationBuilder.setStyle(bigTextStyle)

                // Notifying with this fixed id replaces an earlier reminder that is still shown,
                // instead of stacking a new one.
                NotificationManagerCompat.from(this)
                    .notify(
                        R.id.feedbackReminderNotificationId,
                        notificationBuilder.build()
                    )

                Result.success()
            }
        } else {
            // A run that is not picked still returns retry, so WorkManager schedules another
            // attempt with its backoff and the draw gets another chance.
            Result.retry()
        }
    }

    companion object {

        /** Where the archive of the culture cards is fetched; the setting below may point elsewhere. */
        const val CULTURE_CARDS_URL =
            "https://downloads.example/web/public-link/00000000-0000-0000-0000-000000000000/download"

        /** The setting of the archive's address, in the app's preferences. */
        const val KEY_CULTURE_CARDS_URL = "key_culture_cards_url"

        private val workdays = 1..5

        val cultureCardImages = listOf(
            "agile.jpg",
            "better.jpg",
            "feedback.jpg",
            "positive-mindset.jpg",
            "sustainability.jpg",
            "uncomplicated.jpg",
            "approachable.jpg",
            "fair.jpg",
            "motivation.jpg",
            "self-confidence.jpg",
            "trust.jpg",
            "unity.jpg",
        )
    }
}
