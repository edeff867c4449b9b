/*
 * Tests the app lifecycle handler. With a user signed in, bringing up the main screen binds the
 * service starter, starts the upload channel and watcher, schedules three unique background works
 * and runs the contact sync. Leaving the app schedules a delayed sync, and coming back cancels its
 * timer. Signed out, none of this happens.
 */
package app.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class AppLifecycleHandlerTest {

    @get:Rule
    val standIn = StandIn()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A work counts as scheduled when WorkManager holds any info for its unique name, whatever the
     * state of that work.
     */
    private fun scheduled() = listOf(BackgroundWork.SESSION_CHECK, BackgroundWork.STORAGE_CLEANUP, BackgroundWork.FEEDBACK_REMINDER)
        .filter { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().isNotEmpty() }

    @Test
    fun theFrontSyncsBindsTheSocketAndStartsTheUploadsAndLeavingSchedulesASync() {
        standIn.signIn("anna")
        val handler = standIn.component.appLifecycleHandlerProvider.get()
        val uploads = standIn.component.uploadManagerProvider.get()

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()

        // The bound connection must be the service starter from the component.
        assertTrue(shadowOf(app).boundServiceConnections.contains(standIn.component.serviceStarterProvider.get()))
        assertNotNull(uploads.uploadChannel)
        assertNotNull(uploads.uploadWatcher)
        assertTrue(standIn.awaitUntil { scheduled().size == 3 })
        // The contact sync asks for the users.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("GET /web/users?") } })

        // Leaving the app schedules a sync some seconds later; coming back first cancels it.
        screen.pause()
        // The timer is read right after the pause; resuming must dispose of it before it fires.
        val cancelled = handler.pendingTimer
        assertFalse(cancelled.isDisposed)
        screen.resume()
        assertTrue(cancelled.isDisposed)
        screen.pause().stop()
        val later = handler.pendingTimer
        assertFalse(later.isDisposed)
        // Left running, the timer must end within the six seconds awaited.
        assertTrue(standIn.awaitUntil(6_000) { later.isDisposed })
    }

    @Test
    fun signedOutTheFrontNeitherBindsNorSchedules() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        assertTrue(scheduled().isEmpty())
        assertFalse(standIn.backend.requests.any { it.startsWith("GET /web/users") })
    }
}
