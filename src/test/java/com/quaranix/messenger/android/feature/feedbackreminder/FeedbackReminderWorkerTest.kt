/*
 * Runs the feedback reminder through the app's own start path, with the Joda clock fixed, and
 * checks what it leaves behind. In each case the culture card images are fetched into the cache
 * directory. Only on a workday does exactly one notification also appear, and its tap opens the
 * cards screen. The clock is reset after each test so later code sees system time again.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.app.Application
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.miko.engage.android.R
import java.io.File
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.cultureCardsUrl

@RunWith(RobolectricTestRunner::class)
class FeedbackReminderWorkerTest {

    @get:Rule
    val standIn = StandIn()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each check reads the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun systemTime() = DateTimeUtils.setCurrentMillisSystem()

    /** A signed-in user who asked to be reminded every time, with the archive's address set to the stand-in. */
    private fun startAt(time: DateTime) {
        // The clock is fixed before sign-in and before any screen starts, so every time read
        // during the test sees the chosen moment.
        DateTimeUtils.setCurrentMillisFixed(time.millis)
        standIn.signIn("anna")
        // Points the culture cards address preference at the backend's cultureCardsUrl, so the
        // fetch is served and recorded there.
        standIn.session.prefs.getString(FeedbackReminderWorker.KEY_CULTURE_CARDS_URL, "").set(standIn.backend.cultureCardsUrl)
        // Changes the reminder frequency preference from its default of 2 to 4, the setting the
        // doc comment above describes.
        standIn.session.prefs.getInteger("key_feedback_reminder_frequency", 2).set(4)
        // Starting the main activity is the only trigger here; the test never starts the reminder
        // itself.
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun onAWorkdayTheCardsAreFetchedAndTheReminderOpensThem() {
        startAt(DateTime(2026, 12, 16, 10, 0))

        // networkUp sits inside the polled condition, so it is repeated on every check until a
        // notification appears or 10 000 ms pass.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); notifications.isNotEmpty() })
        val reminder = notifications.single()
        assertEquals(app.getString(R.string.feedback_notification_title), reminder.extras.getString("android.title"))
        // Filters the three names by whether the file exists, so a failure shows exactly which
        // images are missing.
        assertEquals(listOf("agile.jpg", "trust.jpg", "unity.jpg"), listOf("agile.jpg", "trust.jpg", "unity.jpg").filter { File(app.cacheDir, it).exists() })

        // A tap on the reminder opens the cards that were fetched.
        val screen = Robolectric.buildActivity(FeedbackCultureCardsActivity::class.java, shadowOf(reminder.contentIntent).savedIntent).setup().get()
        // Three cards, one per fetched file.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.cardsRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun onAHolidayTheCardsAreFetchedButNoReminderComes() {
        startAt(DateTime(2026, 12, 24, 10, 0))

        // The check for unity.jpg shows the fetch ran even though no reminder is expected.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); File(app.cacheDir, "unity.jpg").exists() })
        // A full second with a never-true condition gives a late notification time to appear
        // before asserting there is none.
        standIn.awaitUntil(1_000) { false }
        assertTrue(notifications.isEmpty())
    }
}
