/*
 * Tests the session check run at app start, where one GET of the current user decides whether the
 * stored session stays or is ended. The checks getter counts exactly those requests in the
 * backend's log, so each test can assert that a single check ran.
 */
package com.quaranix.messenger.android.io.network

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class SessionCheckWorkerTest {

    @get:Rule
    val standIn = StandIn()

    private val checks get() = standIn.backend.requests.count { it == "GET /web/users/me" }

    @Test
    fun aSessionTheBackendEndedSignsTheUserOutAtTheNextStart() {
        standIn.signIn("anna")
        // The backend forgets the session, as after a sign-out on another device.
        standIn.store.revoke("u-anna")

        Robolectric.buildActivity(MainActivity::class.java).setup()

        // networkUp is called on each poll so the check can reach the backend. The wait ends once
        // the session reports signed out.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); !standIn.session.isLoggedIn })
        assertEquals(1, checks)
        // The stored user id is cleared on sign-out.
        assertEquals("", standIn.session.userId)
        // The sign-out tells the user with its notification.
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        assertTrue(standIn.awaitUntil { shadowOf(notifications).allNotifications.size == 1 })
    }

    @Test
    fun aValidSessionStaysSignedIn() {
        standIn.signIn("anna")

        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The wait ends as soon as the one check request has been logged.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); checks == 1 })
        // Waits out the full time with no condition, so a sign-out arriving after the check would
        // still be caught by the assertions below.
        standIn.awaitUntil(500) { false }
        assertTrue(standIn.session.isLoggedIn)
        assertEquals("u-anna", standIn.session.userId)
    }
}
