/*
 * Checks the ways files enter and leave a group or single chat. It covers picking a file in the
 * composer, sharing two files from another app into a chosen chat, and opening a group's
 * attachments from its details and downloading a document. It also checks that a group admin can
 * add a member and that a non-admin gets no entry for it. The tests build each screen with
 * Robolectric from the intent the previous screen started, and feed picker results back with
 * receiveResult. Results are checked in the rule's store, through fileNamesOf or the channel's
 * members array, and in the backend's recorded requests. groupDetails and menuOf are shared setup
 * steps. menuOf builds a fresh options menu so entries can be checked apart from the shown
 * toolbar.
 */
package com.quaranix.messenger.android.feature.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsActivity
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.miko.engage.android.R
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.nextUpdatedId
import standin.shownTexts
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class ChatFilesTest {
    @get:Rule val standIn = StandIn()

    /**
     * Collects attachment names from every stored message of the channel, in store order. Messages
     * without attachments add nothing.
     */
    private fun fileNamesOf(channelId: String) = standIn.store.list("messages").filter { it.optString("channelId") == channelId }
        .flatMap { m -> m.optJSONArray("attachments")?.let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }.orEmpty() }

    /** A file of the app's cache, by its path, as the pickers hand it on. */
    private fun file(name: String, text: String): Uri =
        Uri.parse(File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, name).apply { writeText(text) }.absolutePath)

    @Test
    fun aFilePickedInTheComposerIsSentAndShown() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupChannelActivity::class.java).putExtra("channelId", "ch-team")
        val chat = Robolectric.buildActivity(GroupChannelActivity::class.java, intent).setup().get()
        // Waits until an existing message is shown, so the chat has loaded before anything is
        // attached.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(chat.binding.messageListView).contains("Slides are ready") })
        val attach = chat.binding.chatBox.findViewById<android.view.View>(R.id.attachButton)
        // The picker closed without a file: nothing is sent.
        attach.performClick()
        // The canceled result is returned for the intent the first click started. The single-name
        // and single-upload checks below confirm nothing was sent for it.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        attach.performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult.intent
        // The second click's picker asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The result's data is the cache file's path, the same form the file helper returns.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(file("agenda.txt", "1. Slides")))
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(chat.binding.messageListView).contains("agenda.txt") })
        assertEquals(listOf("agenda.txt"), fileNamesOf("ch-team"))
        // One upload in total, so the canceled pick added none.
        assertEquals(1, standIn.store.list("uploads").size)
    }

    @Test
    fun twoFilesSharedFromAnotherAppAreSentIntoTheChosenChat() {
        standIn.signIn("anna")
        // A multi-file share addressed straight to ShareReceiverActivity, with both cache files in
        // EXTRA_STREAM.
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").setClass(ApplicationProvider.getApplicationContext(), ShareReceiverActivity::class.java)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(file("plan.pdf", "plan"), file("budget.csv", "a,b")))
        val receiver = Robolectric.buildActivity(ShareReceiverActivity::class.java, share).setup().get()
        // Waits until the chat partner's name is shown, so the chat choice can be tapped.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(receiver.window.decorView).contains("Ben Carter") })
        receiver.window.decorView.tapText("Ben Carter")
        // The chosen one-to-one chat is built from the intent the receiver started after the tap.
        val chat = Robolectric.buildActivity(SingleChannelActivity::class.java, shadowOf(receiver).nextStartedActivity).setup().get()
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(chat.binding.messageListView).containsAll(listOf("plan.pdf", "budget.csv")) })
        // Both files must land in the chosen chat. Their order is not checked.
        assertEquals(setOf("plan.pdf", "budget.csv"), fileNamesOf("ch-ben").toSet())
    }

    /** The details of the group ch-team, opened from its chat as the toolbar's name opens them. */
    private fun groupDetails(): ChannelGroupDetailsActivity {
        // The group chat is set up first so that its toolbar click produces the details intent.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupChannelActivity::class.java).putExtra("channelId", "ch-team")
        val chat = Robolectric.buildActivity(GroupChannelActivity::class.java, intent).setup().get()
        chat.binding.toolbarContent.performClick()
        val details = Robolectric.buildActivity(ChannelGroupDetailsActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // Returns only once members are shown, so callers start from a loaded screen.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(details.binding.membersList).contains("Ben Carter") })
        return details
    }

    @Test
    fun theFilesOfAGroupOpenFromItsDetailsAndADocumentDownloadsWhenTapped() {
        standIn.signIn("anna")
        // Two attachments are seeded, a text document and an image, so the list shows both kinds.
        val files = JSONArray().put(JSONObject().put("id", "att-minutes").put("name", "minutes.txt").put("contentType", "text/plain").put("length", 58))
            .put(JSONObject().put("id", "att-board").put("name", "board.png").put("contentType", "image/png").put("length", 3))
        // The message goes straight into the store with an empty text, taking the store's next
        // updatedId.
        standIn.store.list("messages") += JSONObject().put("id", "m-files").put("channelId", "ch-team").put("authorId", "u-ben").put("message", "")
            .put("created", 1760000600000).put("updatedId", standIn.store.nextUpdatedId()).put("attachments", files)
        val details = groupDetails()
        // Checks the entry on a menu built by menuOf before clicking it on the activity itself.
        assertNotNull(menuOf(details).findItem(ChannelGroupDetailsActivity.MENU_ATTACHMENTS))
        assertTrue(shadowOf(details).clickMenuItem(ChannelGroupDetailsActivity.MENU_ATTACHMENTS))
        val screen = Robolectric.buildActivity(ChannelAttachmentsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertTrue(standIn.awaitUntil { shownTexts(screen.binding.attachmentsList).containsAll(listOf("minutes.txt", "board.png")) })
        // The first page of attachments is requested, ordered by creation time, descending.
        assertTrue(standIn.backend.requests.contains("GET /web/message-channels/ch-team/attachments?_orderBy=created,DESC&_page=0"))
        // Clicking the document preview's action button starts the download.
        screen.findViewById<com.quaranix.messenger.android.views.AttachmentDocs>(R.id.filePreviewDocument).binding.attachmentAction.performClick()
        // The download is expected under attachments, named as the file's base name, a dash and
        // the attachment id, followed by the original extension.
        val file = File(screen.cacheDir, "attachments/minutes-att-minutes.txt")
        // networkUp is called on each poll, before the file is checked.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); file.exists() && file.length() > 0 })
    }

    /**
     * Builds a new MenuBuilder and fills it through the activity's onCreateOptionsMenu.
     */
    private fun menuOf(activity: Activity) = androidx.appcompat.view.menu.MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }

    @Test
    fun anAdminAddsAColleagueToTheGroupAndTheGroupKeepsThem() {
        standIn.signIn("anna")
        fun memberIds() = standIn.store.find("channels", "ch-team")!!.getJSONArray("members").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("userId") } }
        // Carla is no member of the group.
        standIn.store.find("channels", "ch-team")!!.getJSONArray("members").remove(2)
        val details = groupDetails()
        assertNotNull(menuOf(details).findItem(ChannelGroupDetailsActivity.MENU_PARTICIPANTS))
        // The participants entry starts ManageChannelContactsActivity for a result, and its intent
        // is kept to answer it later.
        assertTrue(shadowOf(details).clickMenuItem(ChannelGroupDetailsActivity.MENU_PARTICIPANTS))
        val next = shadowOf(details).nextStartedActivityForResult.intent
        val manage = Robolectric.buildActivity(ManageChannelContactsActivity::class.java, next).setup().get()
        val list = manage.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contactsList)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(list).containsAll(listOf("Ben Carter", "Carla Diaz")) })
        // The screen must hold exactly one fragment, which the cast expects to be the group
        // contacts list.
        val toolbar = (manage.supportFragmentManager.fragments.single() as app.messenger.channel.ManageGroupChannelContactsListFragment)
            .binding.layout.searchToolbarLayout.searchToolbar
        // The toolbar's first item stays hidden until a contact is selected.
        assertTrue(!toolbar.menu.getItem(0).isVisible)
        list.tapText("Carla Diaz")
        assertTrue(toolbar.menu.getItem(0).isVisible)
        // Invokes that first item as a menu action would, which saves the selection.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        // The screen finishes after saving. The PUT and the new member list are checked next.
        assertTrue(standIn.awaitUntil { manage.isFinishing })
        assertTrue(standIn.backend.requests.contains("PUT /web/message-channels/ch-team"))
        // The member ids are compared exactly, in the order the store holds them after the PUT.
        assertEquals(listOf("u-ben", "u-carla", "u-anna"), memberIds())
        // Even with RESULT_CANCELED handed back, the details list must show the added member.
        shadowOf(details).receiveResult(next, Activity.RESULT_CANCELED, null)
        assertTrue(standIn.awaitUntil { shownTexts(details.binding.membersList).contains("Carla Diaz") })

        // Ben is no admin of the group: he cannot change its members.
        standIn.signIn("ben")
        // For a signed-in user who is not an admin, the freshly opened details have no
        // participants entry.
        assertNull(menuOf(groupDetails()).findItem(ChannelGroupDetailsActivity.MENU_PARTICIPANTS))
    }
}
