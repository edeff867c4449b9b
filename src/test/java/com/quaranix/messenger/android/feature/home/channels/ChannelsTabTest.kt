package com.quaranix.messenger.android.feature.home.channels

import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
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
class ChannelsTabTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun theChannelsTabListsTheSyncedChannelsWithTheirLastMessageAndOpensOne() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = 1
        val fragment = home.supportFragmentManager.findFragmentByTag("tag_channels_fragment")!!
        assertTrue(standIn.awaitUntil(10_000) {
            shownTexts(fragment.requireView()).containsAll(listOf("Ben Carter", "Sure, see you there", "Launch team", "Carla Diaz: Slides are ready"))
        })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/message-channels?") })

        // The group changed last, so it heads the list; a tap opens its chat.
        val list = fragment.requireView().findViewById<RecyclerView>(android.R.id.list) ?: (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        list.getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(GroupChannelActivity::class.java.name, next.component!!.className)
        assertEquals("ch-team", next.getStringExtra("channelId"))
    }
}
