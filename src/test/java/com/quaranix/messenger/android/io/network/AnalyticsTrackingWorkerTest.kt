/*
 * Tests that sending the app to the background uploads one time-tracking record and each recorded
 * item view, but only when the analytics license preference is on. Item views are recorded first
 * through a sync repository. MainActivity is then set up, paused and stopped. While polling the
 * backend store's lists, the test calls networkUp on every poll so uploads waiting for a
 * connection can go out.
 */
package com.quaranix.messenger.android.io.network

import app.di2.ApplicationComponent
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.TimeTrackingRepository
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingWorkerTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun leavingTheAppSendsTheTimeItWasUsedAndTheItemsOpened() {
        standIn.signIn("anna")
        // Without this flag, as the second test shows, nothing is recorded or sent.
        standIn.session.prefs.getBoolean("coyo_analytics_license_available").set(true)
        // Items opened on their own, as the timeline's details record them.
        ApplicationComponent.createSyncRepository(standIn.component).trackStandaloneView("item-1", 1_000)
        ApplicationComponent.createSyncRepository(standIn.component).trackStandaloneView("item-2", 2_000)

        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pausing and stopping the only activity is what makes the app count as left here.
        screen.pause().stop()

        val store = standIn.store
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); store.list("timeTrackings").size == 1 && store.list("analyticsEvents").size == 2 })
        val tracking = store.list("timeTrackings")[0].getJSONObject("payload")
        assertEquals("mobile-app-android", tracking.getString("clientType"))
        assertTrue(tracking.getString("startTime") <= tracking.getString("endTime"))
        // The events must arrive in the order the views were tracked: item-1, then item-2.
        assertEquals(listOf("item-1", "item-2"), store.list("analyticsEvents").map { it.getJSONObject("payload").getString("entityId") })
        // What was sent is not sent again.
        assertTrue((standIn.component.timeTrackingRepositoryProvider.get() as TimeTrackingRepository).getPendingTimeTrackings().isEmpty())
    }

    @Test
    fun withoutTheAnalyticsLicenseNothingIsRecorded() {
        standIn.signIn("anna")

        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()

        // The condition never holds, so this only waits out the full timeout while keeping the
        // network up. Any upload that should not happen gets its chance to reach the backend
        // before the checks.
        standIn.awaitUntil(1_500) { standIn.networkUp(); false }
        assertTrue(standIn.backend.requests.none { it.contains("/analytics/") })
        assertTrue((standIn.component.timeTrackingRepositoryProvider.get() as TimeTrackingRepository).getPendingTimeTrackings().isEmpty())
    }
}
