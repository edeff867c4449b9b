/*
 * Exercises the events list: its tab titles, the paged load of events from the backend into the
 * component's memory database, a reply chosen from a card's sheet, and the rule that limited-seat
 * events offer no maybe answer. Each result is read back in up to three places: the texts of the
 * Compose nodes, the StandIn store's event records, and a separate EventPagingSource over the same
 * database the list pages from.
 */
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
import androidx.paging.PagingSource
import app.event.EventPagingSource
import kotlinx.coroutines.runBlocking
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

    /**
     * Returns the status of that user's participant entry, or null when the user is not listed;
     * the !! makes a missing event record fail at once.
     */
    private fun statusOf(eventId: String, userId: String): String? {
        val participants = standIn.store.find("events", eventId)!!.getJSONArray("participants")
        return (0 until participants.length()).map { participants.getJSONObject(it) }.firstOrNull { it.getString("userId") == userId }?.getString("status")
    }

    /** The events the list's pages are read from, in start order. */
    private fun storedEvents(): List<EventItem> {
        // A separate paging source over the same memory database reads what the list stored,
        // independent of what the list currently shows.
        val source = EventPagingSource(standIn.component.memoryDatabaseProvider.get(), null)
        // Loads one Refresh page with no key, a load size of 20 and placeholders off; runBlocking
        // lets the test thread wait on the suspend load.
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        // The cast fails the test if the source returns an error or invalid result instead of a
        // page.
        return (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun eventListLoadsThePagesOfItsTabsAndStoresAReply() {
        val activity = openEvents()
        val nodes = ComposeNodes(activity.window.decorView)
        assertTrue(nodes.texts().containsAll(listOf("Events", "All events", "Attending", "Invitations")))
        // The list asks the backend for its page of events, stores them and shows their cards.
        assertTrue(standIn.awaitUntil(15_000) { nodes.texts().containsAll(listOf("Summer party", "First aid training")) })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/events?") })
        // All three stored events are expected in start order, although only two titles are waited
        // for on screen.
        assertEquals(listOf("Summer party", "First aid training", "Town hall"), storedEvents().map { it.title })

        // The party's card offers the reply; the answer chosen in its sheet is sent and stored.
        nodes.click("Reply")
        // Picks Maybe in the sheet the Reply click opened.
        nodes.click("Maybe")
        // The store's participant status changes first; the stored page and the card are awaited
        // separately after it, since each updates on its own.
        assertTrue(standIn.awaitUntil { statusOf("ev-party", "u-anna") == "MAYBE_ATTENDING" })
        assertTrue(standIn.awaitUntil { storedEvents().first().participationStatus == EventStatus.MAYBE_ATTENDING })
        // Once an answer is stored, no Reply label remains anywhere in the node texts.
        assertTrue(standIn.awaitUntil { "Reply" !in nodes.texts() })
    }

    @Test
    fun anEventWithLimitedSeatsOffersNoMaybe() {
        val activity = openEvents()
        // Only the first item has an active seat limit, of 2; the second keeps the default limit.
        val limited = EventItem(id = "e", participantsLimit = ParticipantsLimit(active = true, limit = 2))
        val open = EventItem(id = "f")
        // statusOptions is called on the view model directly with no UI involved, and only the
        // active limit should drop MAYBE_ATTENDING.
        assertFalse(activity.viewModel.statusOptions(limited).any { it.status == EventStatus.MAYBE_ATTENDING })
        assertTrue(activity.viewModel.statusOptions(open).any { it.status == EventStatus.MAYBE_ATTENDING })
    }
}
