/*
 * Tests sign-out in two ways. From the settings screen, sign-out must call the logout endpoint,
 * revoke the server token, clear the local session and cookies, delete the cache and open
 * onboarding. Through the web storage handler, it must sign out on the device and post one
 * notification, and post no second one when called again without a session.
 */
package app.dialog

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di2.ApplicationComponent
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Read on each use, so it is the application of the current Robolectric run.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun signingOutInTheSettingsEndsTheSessionAndShowsOnboarding() {
        standIn.signIn("anna")
        // The cookie value after the first = is the server token; it is later looked up in the
        // store to prove it was revoked.
        val cookie = standIn.session.cookies.single().substringAfter("=")
        // A file in the cache directory that the logout must delete.
        java.io.File(context.cacheDir, "image.png").writeText("cached")

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Calls the confirmation step directly, skipping the dialog.
        settings.viewModel.logoutConfirmed()

        assertTrue(standIn.backend.requests.toString(), standIn.awaitUntil { shadowOf(settings).peekNextStartedActivity() != null })
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue("POST /web/auth/logout" in standIn.backend.requests)
        // If the token still maps to a user, the message shows the token, the store's tokens and
        // the requests.
        assertEquals("$cookie ${standIn.store.accessTokens} ${standIn.backend.requests}", null, standIn.store.userOfToken(cookie))
        assertFalse(standIn.session.isLoggedIn)
        assertTrue(standIn.session.cookies.isEmpty())
        // The user id becomes an empty string, not null.
        assertEquals("", standIn.session.userId)
        assertFalse(java.io.File(context.cacheDir, "image.png").exists())
    }

    @Test
    fun anEndedSessionSignsOutOnTheDeviceWithTheOfflineNotification() {
        standIn.signIn("anna")
        val handler = ApplicationComponent.createWebStorageHandler(standIn.component)

        // As the logout chain and the error handling run it: off the main thread.
        kotlin.concurrent.thread { handler.performLogout(true, true) }.join()

        assertFalse(standIn.session.isLoggedIn)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // Without a session nothing is left to notify about.
        kotlin.concurrent.thread { handler.performLogout(true, true) }.join()
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
