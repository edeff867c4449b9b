/*
 * Tests the attachment row view. A row is hosted alone in a plain AppCompatActivity, its
 * attachment is stored in the attachment DAO, and the row is bound to it. A tap on the action
 * button then does one of three things: downloads the file into the cache, opens an already
 * downloaded file in another app through a content URI, or resolves a link for an external file.
 * The row helper fixes the order: store the attachment, bind, then wait so any loading started by
 * the bind settles.
 */
package com.quaranix.messenger.android.views

import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.miko.engage.android.R
import database.AttachmentDaoWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class AttachmentDocsTest {

    @get:Rule
    val standIn = StandIn()

    /** A row of an attachment, as the comment and file screens show one, in a screen of its own. */
    private fun row(attachment: Attachment): Pair<AppCompatActivity, AttachmentDocs> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = AttachmentDocs(activity, null)
        activity.setContentView(row)
        val media = (standIn.component.attachmentDaoWrapperProvider.get() as AttachmentDaoWrapper).attachmentDao
        // The attachment is stored under message m-1 in channel ch-team, the same channel the
        // first test's download URL names.
        standIn.offMain { media.insertAll(listOf(attachment), "m-1", "ch-team") }
        row.bind(attachment)
        // The condition never holds, so this only waits out the timeout and lets work started by
        // bind finish.
        standIn.awaitUntil(1_000) { false }
        return activity to row
    }

    @Test
    fun aTappedAttachmentIsDownloadedIntoTheCacheWhileItsNotificationShows() {
        standIn.signIn("anna")
        val attachment = Attachment(
            id = "att-minutes", serverId = "att-minutes", type = "text/plain", fileName = "minutes.txt", mimeType = "text/plain",
            downloadUrl = "/web/message-channels/ch-team/attachments/att-minutes", storage = AttachmentStorage.LOCAL
        )
        val (activity, row) = row(attachment)
        // The bound row shows the attachment's file name.
        assertEquals("minutes.txt", row.binding.attachmentName.text.toString())

        row.binding.attachmentAction.performClick()

        // The cache file name joins the name's stem, the attachment id and the extension. For
        // example, minutes.txt with att-minutes becomes minutes-att-minutes.txt under attachments.
        val file = File(activity.cacheDir, "attachments/minutes-att-minutes.txt")
        // networkUp on each poll lets the download proceed, and the wait ends only when the file
        // exists and has content.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); file.exists() && file.length() > 0 })
        assertEquals("Minutes of the team meeting: the release moves to Friday.", file.readText())
        // The download requests the attachment's downloadUrl exactly as given.
        assertTrue(standIn.backend.requests.contains("GET /web/message-channels/ch-team/attachments/att-minutes"))
        val notifications = activity.getSystemService(NotificationManager::class.java)
        // Only the transfer notification channel is checked, and its id comes from a string
        // resource.
        assertNotNull(notifications.getNotificationChannel(activity.getString(R.string.transfer_files_notification_channel_id)))
    }

    @Test
    fun aDownloadedAttachmentOpensInAnotherAppThroughTheAppsFileProvider() {
        standIn.signIn("anna")
        // The file is placed where a download would have left it, and its path is given as
        // localPath, so the tap opens it instead of downloading.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "attachments/notes-att-notes.txt")
        file.parentFile?.mkdirs()
        file.writeText("Notes")
        val attachment = Attachment(
            id = "att-notes", serverId = "att-notes", type = "text/plain", fileName = "notes.txt", mimeType = "text/plain",
            localPath = file.path, storage = AttachmentStorage.LOCAL
        )
        val (activity, row) = row(attachment)

        row.binding.attachmentAction.performClick()

        var opened: Intent? = null
        // The lambda assigns opened while polling, so it holds the started intent once the wait
        // ends.
        assertTrue(standIn.awaitUntil { opened = shadowOf(activity).nextStartedActivity; opened != null })
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        // A content scheme rather than a file path shows the file was shared through a file
        // provider.
        assertEquals("content", opened?.data?.scheme)
        assertEquals("text/plain", opened?.type)
    }

    @Test
    fun anExternalFileGetsTheLinkItOpensWithAndAnUnknownOneKeepsNone() {
        standIn.signIn("anna")
        // Both attachments are external files that carry only an external file id and no download
        // URL.
        val plan = Attachment(id = "att-plan", serverId = "att-plan", fileName = "Plan.docx", externalFileId = "ext-plan", storage = AttachmentStorage.OFFICE365)
        val gone = Attachment(id = "att-gone", serverId = "att-gone", fileName = "Gone.docx", externalFileId = "ext-gone", storage = AttachmentStorage.OFFICE365)
        val (_, planRow) = row(plan)
        val (_, goneRow) = row(gone)

        planRow.binding.attachmentAction.performClick()
        goneRow.binding.attachmentAction.performClick()

        val media = (standIn.component.attachmentDaoWrapperProvider.get() as AttachmentDaoWrapper).attachmentDao
        // Reads the url of the first stored row with that id, off the main thread.
        fun link(id: String) = standIn.offMain { media.loadAttachment(id).blockingFirst().first().url }
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); link("att-plan") != null })
        assertEquals("https://office.tenant.example/view/ext-plan", link("att-plan"))
        // The second file's metadata request is still made, yet its url must stay null afterwards.
        assertTrue(standIn.awaitUntil { standIn.networkUp(); standIn.backend.requests.contains("GET /web/files/external/ext-gone/metadata") })
        assertEquals(null, link("att-gone"))
    }
}
