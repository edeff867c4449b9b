/*
 * Drives a group chat's details screen, opened from the chat's toolbar. The test renames the
 * group, mutes it, makes one member an admin, deactivates another, and finds the signed-in user's
 * own row offering no actions. ChannelGroupDetailsActivity is built from the intent the chat
 * started. Its controller is kept so the activity can be fetched again between steps. Each change
 * is checked in the rule's store, where member() reads the member's JSON fresh on every call.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class ChannelDetailsTest {
    @get:Rule val standIn = StandIn()

    /**
     * Reads the channel from the store on each call, so it sees the backend's latest changes. It
     * fails if the channel or the member is missing.
     */
    private fun member(userId: String) = standIn.store.find("channels", "ch-team")!!.getJSONArray("members").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("userId") == userId }
    }

    @Test
    fun aGroupIsRenamedMutedAndItsMembersManagedFromItsDetails() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupChannelActivity::class.java).putExtra("channelId", "ch-team")
        val chat = Robolectric.buildActivity(GroupChannelActivity::class.java, intent).setup().get()
        // Clicking the toolbar content starts the details screen, whose intent is then used to
        // build it.
        chat.binding.toolbarContent.performClick()
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(ChannelGroupDetailsActivity::class.java.name, next.component!!.className)

        val controller = Robolectric.buildActivity(ChannelGroupDetailsActivity::class.java, next).setup()
        var details = controller.get()
        // Waits until all three members' rows are shown before acting on them.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(details.binding.membersList).containsAll(listOf("Anna Berg", "Ben Carter", "Carla Diaz")) })

        details.binding.channelNameInput.setText("Launch crew")
        // The action button saves the rename. The member count check below shows the rename kept
        // every member.
        details.binding.actionButton.performClick()
        assertTrue(standIn.awaitUntil { standIn.store.find("channels", "ch-team")!!.optString("name") == "Launch crew" })
        assertEquals(3, standIn.store.find("channels", "ch-team")!!.getJSONArray("members").length())

        // The mute flag is set on the signed-in user's own member entry.
        assertTrue(shadowOf(details).clickMenuItem(ChannelGroupDetailsActivity.MENU_MUTE))
        assertTrue(standIn.awaitUntil { member("u-anna").optBoolean("muted") })

        // Finds the row whose only shown text is the member's name, and fails if no row matches.
        fun memberRow(name: String) = (0 until details.binding.membersList.childCount).map { details.binding.membersList.getChildAt(it) }
            .first { shownTexts(it) == listOf(name) }
        // A long click opens a dialog, and picking its first entry must give that member the ADMIN
        // role.
        memberRow("Ben Carter").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertTrue(standIn.awaitUntil { member("u-ben").getString("role") == "ADMIN" })

        // The activity is fetched from the controller again before its binding is used.
        details = controller.get()
        assertTrue(standIn.awaitUntil { shownTexts(details.binding.membersList).contains("Carla Diaz") })
        // The dialog's second entry must mark this member inactive.
        memberRow("Carla Diaz").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertTrue(standIn.awaitUntil { !member("u-carla").getBoolean("active") })

        // One's own row offers no actions.
        details = controller.get()
        assertTrue(standIn.awaitUntil { shownTexts(details.binding.membersList).contains("Anna Berg") })
        // performLongClick returns false when nothing consumed the click, so the user's own row
        // opens no dialog.
        assertEquals(false, memberRow("Anna Berg").performLongClick())
    }
}
