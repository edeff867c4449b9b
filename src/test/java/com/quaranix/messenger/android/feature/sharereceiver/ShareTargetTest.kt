/*
 * Checks ShareReceiverActivity as the target of a plain-text share. A signed-in user sees the
 * chats to choose from. Tapping one finishes the share screen and starts a chat intent with that
 * channel's id. GroupChannelActivity built from that intent has the shared text prefilled, and
 * sending stores the message under that channel and shows it. Without a session the same share
 * instead starts OnBoardingActivity.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class ShareTargetTest {
    @get:Rule val standIn = StandIn()

    /**
     * setClass aims the share straight at the receiver instead of resolving it.
     */
    private fun shareText() = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Minutes of today")
        .setClass(ApplicationProvider.getApplicationContext(), ShareReceiverActivity::class.java)

    @Test
    fun textSharedFromAnotherAppIsPostedIntoTheChosenChat() {
        standIn.signIn("anna")
        val share = Robolectric.buildActivity(ShareReceiverActivity::class.java, shareText()).setup().get()
        // Waits longer than the default until both chat names are shown.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(share.window.decorView).containsAll(listOf("Launch team", "Ben Carter")) })

        // Walks the view tree level by level, where each step maps a level to its children and
        // null ends the sequence. flatten yields views from the top down, so the first clickable
        // view containing the name is the outermost row.
        val row = generateSequence(listOf(share.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().first { it.isClickable && shownTexts(it).contains("Launch team") }
        row.performClick()
        // Choosing a chat finishes the share screen at once.
        assertTrue(share.isFinishing)
        val next = shadowOf(share).nextStartedActivity
        // The chosen chat's id travels in the channelId extra.
        assertEquals("ch-team", next.getStringExtra("channelId"))

        val chat = Robolectric.buildActivity(GroupChannelActivity::class.java, next).setup().get()
        val box = chat.binding.chatBox.binding
        assertEquals("Minutes of today", box.messageInput.text.toString())
        box.sendButton.performClick()
        // The message must reach the backend store under the chosen channel.
        assertTrue(standIn.awaitUntil { standIn.store.list("messages").any { it.optString("message") == "Minutes of today" && it.optString("channelId") == "ch-team" } })
        assertTrue(standIn.awaitUntil { shownTexts(chat.binding.messageListView).contains("Minutes of today") })
    }

    @Test
    fun aUserNotSignedInIsSentToSignIn() {
        val share = Robolectric.buildActivity(ShareReceiverActivity::class.java, shareText()).setup().get()
        // There is no wait here: the sign-in screen must already be started when setup returns.
        val next = shadowOf(share).nextStartedActivity
        assertEquals(com.quaranix.messenger.android.feature.onboard.OnBoardingActivity::class.java.name, next.component?.className)
    }
}
