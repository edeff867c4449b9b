/*
 * Drives the event details screen under Robolectric for a signed-in user, opened with an id or
 * slug extra as the events list's card opens it. Each test waits on the StandIn rule for the
 * asynchronous load and then checks three things: what the screen shows, what was written to the
 * rule's store, and which request lines its backend recorded. One test covers a successful load
 * and a changed reply. The other covers a slug the test expects to fail, whose error view leads
 * back by finishing the activity.
 */
package com.quaranix.messenger.android.feature.events

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.test.core.app.ApplicationProvider
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ComposeNodes
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class EventDetailsActivityTest {

    @get:Rule val standIn = StandIn()

    /** The details of [idOrSlug] as the events list's card starts them (navigator.openEvent). */
    private fun openEvent(idOrSlug: String): EventDetailsActivity {
        // Sign-in comes before the activity is built because setup() takes it through create,
        // start and resume at once, so the session must already exist when the screen first reads
        // it.
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EventDetailsActivity::class.java).putExtra("eventIdOrSlug", idOrSlug)
        return Robolectric.buildActivity(EventDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Joins texts from classic views and from Compose nodes, so a string counts as shown whichever
     * toolkit renders it.
     */
    private fun texts(activity: EventDetailsActivity) = activity.window.decorView.shownTexts() + ComposeNodes(activity.window.decorView).texts()

    @Test
    fun eventDetailsShowTheInfoAndParticipantsAndAChangedReply() {
        val activity = openEvent("summer-party")
        // Waits up to 10 000 ms for both strings; the joined texts are passed as the failure
        // message, so a miss prints what was actually on screen.
        assertTrue(texts(activity).toString(), standIn.awaitUntil(10_000) { "Summer party" in texts(activity) && "Roof terrace" in texts(activity) })
        val reply = activity.findViewById<AppCompatButton>(R.id.reply_button)
        assertEquals(View.VISIBLE, reply.visibility)
        assertEquals("Reply", reply.text.toString())

        reply.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks item 0 of the reply dialog's list, which the next check expects to set the answer
        // to Attending.
        shadowOf(dialog.listView).performItemClick(0)
        assertTrue(standIn.awaitUntil { reply.text.toString() == "Attending" })
        // The screen was opened by slug but the store is read by the record id ev-party, so the
        // slug must resolve to that record.
        val participants = standIn.store.find("events", "ev-party")!!.getJSONArray("participants")
        // first throws when no participant has the expected userId, so a missing entry fails the
        // test as surely as a wrong status.
        assertEquals("ATTENDING", (0 until participants.length()).map { participants.getJSONObject(it) }.first { it.getString("userId") == "u-anna" }.getString("status"))
        assertTrue(standIn.backend.requests.any { it.contains("events/summer-party/memberships") })
    }

    @Test
    fun anEventThatCannotBeLoadedShowsTheWayBack() {
        val activity = openEvent("no-such-event")
        // The error container only turns visible once the load has failed, so this wait covers the
        // whole failed round trip.
        assertTrue(standIn.awaitUntil { activity.findViewById<View>(R.id.eventErrorViewContainer).visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.goBackButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
