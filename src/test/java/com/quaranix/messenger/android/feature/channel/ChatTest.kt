package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule val standIn = StandIn()

    private fun messagesOf(channelId: String) = standIn.store.list("messages").filter { it.optString("channelId") == channelId }

    @Test
    fun aChatShowsItsMessagesSendsTwoDeletesOneAndMarksTheChannelRead() {
        standIn.signIn("anna")
        // As the channel list opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupChannelActivity::class.java).putExtra("channelId", "ch-team")
        val controller = Robolectric.buildActivity(GroupChannelActivity::class.java, intent).setup()
        val chat = controller.get()
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(chat.window.decorView).containsAll(listOf("Launch team", "Slides are ready")) })

        val box = chat.binding.chatBox.binding
        for (text in listOf("Agenda is up", "See you at ten")) {
            box.messageInput.setText(text)
            box.sendButton.performClick()
            assertTrue(standIn.awaitUntil { shownTexts(chat.binding.messageListView).contains(text) })
        }
        assertEquals(listOf("Slides are ready", "Agenda is up", "See you at ten"), messagesOf("ch-team").map { it.getString("message") })
        assertEquals("", box.messageInput.text.toString())

        // A blank message is not sent.
        box.messageInput.setText("   ")
        box.sendButton.performClick()
        standIn.awaitUntil(500) { false }
        assertEquals(3, messagesOf("ch-team").size)

        // A long press on one's own message deletes it.
        val list = chat.binding.messageListView
        val own = (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it) == listOf("See you at ten") }
        own.performLongClick()
        assertTrue(standIn.awaitUntil { !shownTexts(list).contains("See you at ten") })
        assertTrue(messagesOf("ch-team").last().getBoolean("deleted"))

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
        assertTrue(standIn.awaitUntil { screen.isFinishing })
        val next = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        val created = standIn.store.list("channels").single { it.optString("type") == "SINGLE" && it.toString().contains("u-carla") }
        assertEquals(created.getString("id"), next.getStringExtra("channelId"))

        // With Ben there is a chat already: it is the one opened.
        val again = Robolectric.buildActivity(SingleChannelActivity::class.java,
            Intent(intent).putExtra("contactId", "u-ben")).setup().get()
        assertTrue(standIn.awaitUntil { again.isFinishing })
        assertEquals("ch-ben", org.robolectric.Shadows.shadowOf(again).nextStartedActivity.getStringExtra("channelId"))
        assertEquals(3, standIn.store.list("channels").size)
        assertFalse(standIn.store.list("channels").any { it.optString("id").isEmpty() })
    }
}
