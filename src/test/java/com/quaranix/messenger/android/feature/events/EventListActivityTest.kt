package com.quaranix.messenger.android.feature.events

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.data.EventItem
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ComposeNodes
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

    @get:Rule val standIn = StandIn()

    private fun openEvents(): EventListActivity {
        standIn.signIn("anna")
        // As the menu's "Events" entry starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), EventListActivity::class.java)
        return Robolectric.buildActivity(EventListActivity::class.java, intent).setup().get()
    }

    private fun statusOf(eventId: String, userId: String): String? {
        val participants = standIn.store.find("events", eventId)!!.getJSONArray("participants")
        return (0 until participants.length()).map { participants.getJSONObject(it) }.firstOrNull { it.getString("userId") == userId }?.getString("status")
    }

    @Test
    fun eventListShowsTheEventsAndStoresAReplyFromTheSheet() {
        val activity = openEvents()
        val nodes = ComposeNodes(activity.window.decorView)
        assertTrue(standIn.backend.requests.toString() + nodes.texts(), standIn.awaitUntil(10_000) { nodes.texts().containsAll(listOf("Summer party", "First aid training", "Town hall")) })

        // The summer party comes first; its reply opens the sheet of answers.
        nodes.click("Reply")
        assertTrue(nodes.texts().toString(), standIn.awaitUntil { "Maybe" in nodes.texts() })
        nodes.click("Maybe")
        assertTrue(standIn.awaitUntil { statusOf("ev-party", "u-anna") == "MAYBE_ATTENDING" })
        assertTrue(standIn.backend.requests.any { it.startsWith("PUT") && it.contains("events/ev-party/status") })

        // A card opens its event.
        nodes.click("Town hall")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("town-hall", next.getStringExtra("eventIdOrSlug"))
    }

    @Test
    fun anEventWithLimitedSeatsOffersNoMaybe() {
        val activity = openEvents()
        val limited = EventItem(id = "e", participantsLimit = ParticipantsLimit(active = true, limit = 2))
        val open = EventItem(id = "f")
        assertFalse(activity.viewModel.statusOptions(limited).any { it.status == EventStatus.MAYBE_ATTENDING })
        assertTrue(activity.viewModel.statusOptions(open).any { it.status == EventStatus.MAYBE_ATTENDING })
    }
}
