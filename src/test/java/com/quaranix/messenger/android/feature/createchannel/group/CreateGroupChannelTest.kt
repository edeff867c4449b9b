/*
 * Walks group chat creation from the home screen under Robolectric with anna signed in. It passes
 * through three activities: the new chat picker, the group contact picker and the naming screen,
 * each built from the intent the one before it started. Next enables only after two colleagues are
 * picked, and Create only after a name is typed. The test then checks the stored channel and the
 * chat started for it.
 */
package com.quaranix.messenger.android.feature.createchannel.group

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CreateGroupChannelTest {
    @get:Rule val standIn = StandIn()

    /**
     * Builds whatever activity the intent's component names; T is only an unchecked cast, so a
     * mismatched type fails where the result is assigned.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun aGroupOfTwoColleaguesIsNamedCreatedAndOpened() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = 1
        // The condition never holds, so this gives the navigation change a second before the fab
        // is tapped.
        standIn.awaitUntil(1000) { false }
        home.binding.fab.performClick()
        val single = start<CreateChannelActivity>(shadowOf(home).nextStartedActivity)
        val toolbar = single.findViewById<Toolbar>(R.id.channelPickerToolbar)
        // The picker toolbar's first menu item starts the group picker.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        val picker = start<CreateGroupChannelActivity>(shadowOf(single).nextStartedActivity)
        val list = picker.findViewById<RecyclerView>(R.id.contacts_fragment_recycler_view)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(list).containsAll(listOf("Ben Carter", "Carla Diaz")) })
        val next = picker.findViewById<Button>(R.id.channelPickerNext)
        // Next stays disabled until contacts are picked.
        assertFalse(next.isEnabled)
        for (name in listOf("Ben Carter", "Carla Diaz")) {
            (0 until list.childCount).map { list.getChildAt(it) }.first { name in shownTexts(it) }.performClick()
        }
        // Picking both rows enables Next.
        assertTrue(next.isEnabled)
        next.performClick()

        val naming = start<GroupNameActivity>(shadowOf(picker).nextStartedActivity)
        assertTrue(standIn.awaitUntil { shownTexts(naming.binding.selectedContactsList).containsAll(listOf("Ben Carter", "Carla Diaz")) })
        assertEquals("Group name", naming.binding.groupNameInput.hint)
        // Without a name the group is not created.
        assertFalse(naming.binding.createButton.isEnabled)
        naming.binding.groupNameInput.setText("Lunch crew")
        assertTrue(naming.binding.createButton.isEnabled)
        naming.binding.createButton.performClick()
        assertTrue(standIn.awaitUntil(10_000) { naming.isFinishing })
        // last takes the channel appended most recently to the store's channels.
        val created = standIn.store.list("channels").last()
        assertEquals("GROUP", created.getString("type"))
        assertEquals("Lunch crew", created.getString("name"))
        // Three members, one more than the two colleagues picked.
        assertEquals(3, created.getJSONArray("members").length())

        val opened = shadowOf(naming).nextStartedActivity
        assertEquals(GroupChannelActivity::class.java.name, opened.component!!.className)
        assertEquals(created.getString("id"), opened.getStringExtra("channelId"))
    }
}
