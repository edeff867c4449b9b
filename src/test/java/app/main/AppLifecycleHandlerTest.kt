package app.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Assert.assertEquals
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

    private fun scheduled() = listOf(BackgroundWork.SESSION_CHECK, BackgroundWork.STORAGE_CLEANUP, BackgroundWork.FEEDBACK_REMINDER)
        .filter { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().isNotEmpty() }

    private fun syncs() = standIn.backend.requests.count { it.startsWith("GET /web/users?") || it.startsWith("GET /web/users/me/message-channels") }

    @Test
    fun theFrontSyncsBindsTheSocketAndStartsTheUploadsAndLeavingSyncsAgainLater() {
        standIn.signIn("anna")
        val uploads = standIn.component.uploadManagerProvider.get()

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(shadowOf(app).boundServiceConnections.contains(standIn.component.serviceStarterProvider.get()))
        assertNotNull(uploads.uploadChannel)
        assertNotNull(uploads.uploadWatcher)
        assertTrue(standIn.awaitUntil { scheduled().size == 3 })
        assertTrue(standIn.awaitUntil { syncs() > 0 })

        // Some seconds after the last screen left, the app syncs once more.
        org.robolectric.shadows.ShadowLog.stream = System.out
        val before = syncs()
        screen.pause().stop()
        assertTrue(standIn.backend.requests.toString(), standIn.awaitUntil(8_000) { syncs() > before })
    }

    @Test
    fun signedOutTheFrontNeitherBindsNorSchedules() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        assertTrue(scheduled().isEmpty())
        assertFalse(standIn.backend.requests.any { it.startsWith("GET /web/users") })
    }
}
