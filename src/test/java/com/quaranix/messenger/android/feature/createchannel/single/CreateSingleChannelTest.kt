/*
 * Picks a colleague in the new chat picker reached from the home screen, under Robolectric with
 * anna signed in. It follows the single-channel screen, which creates the chat and starts it. Each
 * activity is built from the intent its predecessor started, and the stored channel is matched
 * against the chat finally opened.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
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
class CreateSingleChannelTest {
    @get:Rule val standIn = StandIn()

    /**
     * Builds the activity the intent's component names; T is an unchecked cast.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun theNewChatButtonPicksAColleagueAndOpensTheNewChatWithThem() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = 1
        // The condition never holds, so this only gives the navigation change a second before the
        // fab is tapped.
        standIn.awaitUntil(1000) { false }
        home.binding.fab.performClick()
        val picker = start<CreateChannelActivity>(shadowOf(home).nextStartedActivity)
        val list = picker.findViewById<RecyclerView>(com.quaranix.miko.engage.android.R.id.contacts_fragment_recycler_view)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(list).containsAll(listOf("Ben Carter", "Carla Diaz")) })

        (0 until list.childCount).map { list.getChildAt(it) }.first { "Carla Diaz" in shownTexts(it) }.performClick()
        // Picking a row finishes the picker at once, before any backend reply is awaited.
        assertTrue(picker.isFinishing)
        val opening = start<SingleChannelActivity>(shadowOf(picker).nextStartedActivity)
        // The single-channel screen finishes itself once the channel exists and its chat is
        // started.
        assertTrue(standIn.awaitUntil { opening.isFinishing })
        val created = standIn.store.list("channels").last()
        assertEquals("SINGLE", created.getString("type"))
        // Both member ids are sought in the channel's JSON text, whatever fields hold them.
        assertTrue(created.toString().contains("u-carla") && created.toString().contains("u-anna"))

        val chat = start<SingleChannelActivity>(shadowOf(opening).nextStartedActivity)
        // The chat opened next carries the created channel's id.
        assertEquals(created.getString("id"), chat.channelId)
        assertTrue(standIn.awaitUntil { shownTexts(chat.binding.toolbar.rootView).contains("Carla Diaz") })
    }
}
