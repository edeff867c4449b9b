/*
 * Drives the two chat screens under Robolectric with anna signed in, checking each effect twice:
 * in the texts shown on screen and in the rule's JSON store or its log of backend requests. The
 * group chat test opens a channel by its channelId extra. It sends and deletes through the chat
 * box and the message list, and pushes a message in over the websocket's user events destination.
 * It then pauses the screen to mark the channel read. The second test checks that a single channel
 * opened from a contact finishes its screen and starts the chat, creating the channel once or
 * reusing an existing one.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.io.network.UserEventsDestination
import com.quaranix.messenger.android.io.network.WebSocketService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.messageJson
import standin.nextUpdatedId
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule val standIn = StandIn()

    /**
     * Reads the store's messages list anew on each call, so it reflects sends and deletes made
     * since; the order kept is the store's own, which the list equality check below relies on.
     */
    private fun messagesOf(channelId: String) = standIn.store.list("messages").filter { it.optString("channelId") == channelId }

    @Test
    fun aChatShowsItsMessagesSendsTwoDeletesOneAndMarksTheChannelRead() {
        standIn.signIn("anna")
        // As the channel list opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupChannelActivity::class.java).putExtra("channelId", "ch-team")
        val controller = Robolectric.buildActivity(GroupChannelActivity::class.java, intent).setup()
        val chat = controller.get()
        // The first load is given a 10 000 ms bound; later waits use the call's default.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(chat.window.decorView).containsAll(listOf("Launch team", "Slides are ready")) })

        val box = chat.binding.chatBox.binding
        for (text in listOf("Agenda is up", "See you at ten")) {
            box.messageInput.setText(text)
            box.sendButton.performClick()
            assertTrue(standIn.awaitUntil { shownTexts(chat.binding.messageListView).contains(text) })
        }
        // Only three messages belong to ch-team: the one already stored, then the two sends in the
        // order typed.
        assertEquals(listOf("Slides are ready", "Agenda is up", "See you at ten"), messagesOf("ch-team").map { it.getString("message") })
        // The input is emptied once the last message is accepted.
        assertEquals("", box.messageInput.text.toString())

        // A blank message is not sent.
        box.messageInput.setText("   ")
        box.sendButton.performClick()
        // The condition never holds, so this only waits out 500 ms, giving a send that must not
        // happen time to reach the store before the count is checked.
        standIn.awaitUntil(500) { false }
        assertEquals(3, messagesOf("ch-team").size)

        // Ben writes meanwhile: his message arrives over the websocket and shows.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Creating and binding the service opens its websocket; the wait below ensures it has
        // subscribed to the user events destination before anything is published there.
        Robolectric.buildService(WebSocketService::class.java, Intent(app, WebSocketService::class.java)).create().bind()
        assertTrue(standIn.awaitUntil(10_000) { UserEventsDestination.path in standIn.backend.stomp.destinations() })
        val fromBen = JSONObject().put("id", "m-ben").put("channelId", "ch-team").put("authorId", "u-ben").put("message", "Count me in")
            .put("created", System.currentTimeMillis()).put("updatedId", standIn.store.nextUpdatedId())
        // The message is put into the store as well as published, so the later lookup of m-ben by
        // id finds it.
        standIn.store.list("messages") += fromBen
        // The event is the store's JSON for the message plus an event field of message-created,
        // sent only to u-anna.
        standIn.backend.stomp.publish(UserEventsDestination.path, standIn.store.messageJson(fromBen).put("event", "message-created").toString(), "u-anna")
        assertTrue(standIn.awaitUntil { shownTexts(chat.binding.messageListView).contains("Count me in") })
        // Ben's message is not one of the user's own: a long press does not delete it.
        val list0 = chat.binding.messageListView
        (0 until list0.childCount).map { list0.getChildAt(it) }.first { shownTexts(it).contains("Count me in") }.performLongClick()
        standIn.awaitUntil(500) { false }
        // optBoolean gives false when the flag is absent, so an untouched message passes as well
        // as one marked not deleted.
        assertFalse(standIn.store.find("messages", "m-ben")!!.optBoolean("deleted"))

        // A long press on one's own message deletes it.
        val list = chat.binding.messageListView
        // Takes the row whose only shown text is the own message, not a row that merely includes
        // it among other texts.
        val own = (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it) == listOf("See you at ten") }
        own.performLongClick()
        assertTrue(standIn.awaitUntil { !shownTexts(list).contains("See you at ten") })
        // Deletion marks the stored message deleted=true rather than removing it, so it stays
        // among the channel's messages.
        assertTrue(messagesOf("ch-team").first { it.getString("message") == "See you at ten" }.getBoolean("deleted"))

        // Leaving the chat marks it read.
        controller.pause()
        assertTrue(standIn.awaitUntil { standIn.backend.requests.contains("POST /web/users/u-anna/message-channels/ch-team/read") })
    }

    @Test
    fun openingTheChatOfAColleagueCreatesTheSingleChannelOnceAndOpensIt() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SingleChannelActivity::class.java)
            .putExtra("contactId", "u-carla").putExtra("fromContact", true)
        val screen = Robolectric.buildActivity(SingleChannelActivity::class.java, intent).setup().get()
        // The single-channel screen only resolves the channel: it finishes itself and starts the
        // chat, whose intent is read from its shadow.
        assertTrue(standIn.awaitUntil { screen.isFinishing })
        val next = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        // single fails on zero or several SINGLE channels naming u-carla, so this also checks that
        // the channel was created exactly once.
        val created = standIn.store.list("channels").single { it.optString("type") == "SINGLE" && it.toString().contains("u-carla") }
        assertEquals(created.getString("id"), next.getStringExtra("channelId"))

        // With Ben there is a chat already: it is the one opened.
        val again = Robolectric.buildActivity(SingleChannelActivity::class.java,
            Intent(intent).putExtra("contactId", "u-ben")).setup().get()
        assertTrue(standIn.awaitUntil { again.isFinishing })
        assertEquals("ch-ben", org.robolectric.Shadows.shadowOf(again).nextStartedActivity.getStringExtra("channelId"))
        // Three channels in all means the chat with Ben added none and reused ch-ben.
        assertEquals(3, standIn.store.list("channels").size)
        assertFalse(standIn.store.list("channels").any { it.optString("id").isEmpty() })
    }
}
