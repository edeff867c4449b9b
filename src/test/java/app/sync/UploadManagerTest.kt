/*
 * Checks that attachments queued in the upload table before the main screen starts are uploaded
 * once MainActivity is set up. It also checks that an upload which cannot reach the backend is
 * retried and finished later. Each test writes a file to the app's files dir and inserts a
 * SyncItem for it through the upload DAO taken from the StandIn component. It then starts the
 * activity and polls the DAO row's state until it reaches UPLOADED. Finally it compares the row
 * with what the rule's store received.
 */
package app.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.SyncItem
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.io.model.UploadState
import database.AttachmentDaoWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class UploadManagerTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun filesAttachedToAChatAndACommentAreUploadedOnceTheAppIsInFront() {
        standIn.signIn("anna")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notes = File(app.filesDir, "notes.txt").apply { writeText("Notes for the team") }
        val plan = File(app.filesDir, "plan.txt").apply { writeText("The plan for Friday") }
        // The provider's result is cast to AttachmentDaoWrapper to reach uploadDao. The test fails
        // with a ClassCastException if the component supplies another type.
        val uploads = (standIn.component.attachmentDaoWrapperProvider.get() as AttachmentDaoWrapper).uploadDao
        // Picked before the app went to the back, not uploaded yet.
        val message = SyncItem(localUri = notes.path, originalName = "notes.txt", mimeType = "text/plain", channelId = "ch-team", messageId = "m-1")
        // This item carries only an objectId and no channel or message ids, so it covers the
        // comment path while the item above covers the chat-message path.
        val comment = SyncItem(localUri = plan.path, originalName = "plan.txt", mimeType = "text/plain", objectId = "item-1")
        // Inserts run inside offMain, as does every DAO access in these tests.
        standIn.offMain {
            uploads.insert(message)
            uploads.insert(comment)
        }

        // setup() drives the activity through create, start and resume, which brings the app to
        // the front and triggers the queued uploads.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Both rows must reach UPLOADED. A row that getUpload no longer finds yields a null state,
        // which counts as not uploaded.
        assertTrue(standIn.awaitUntil(10_000) { standIn.offMain { listOf(message, comment).all { uploads.getUpload(it.id)?.state == UploadState.UPLOADED } } })
        // Maps each received upload's name to the uid the backend gave it. Duplicate names would
        // collapse into one key, so the size check below also guards against the same file being
        // sent twice.
        val received = standIn.store.list("uploads").associate { it.getString("name") to it.getString("uid") }
        assertEquals(setOf("notes.txt", "plan.txt"), received.keys)
        assertEquals(2, standIn.store.list("uploads").size)
        // The message's row must hold the same uid the backend assigned to notes.txt.
        assertEquals(received["notes.txt"], standIn.offMain { uploads.getUpload(message.id) }!!.uid)
        // The bytes stored under the comment row's uid must be the plan file's text, which shows
        // the right file was sent for the right row.
        assertEquals("The plan for Friday", String(standIn.store.uploads.getValue(standIn.offMain { uploads.getUpload(comment.id) }!!.uid!!)))
    }

    @Test
    fun anUploadThatFindsNoNetworkIsTriedAgain() {
        standIn.signIn("anna")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notes = File(app.filesDir, "notes.txt").apply { writeText("Notes for the team") }
        val uploads = (standIn.component.attachmentDaoWrapperProvider.get() as AttachmentDaoWrapper).uploadDao
        val message = SyncItem(localUri = notes.path, originalName = "notes.txt", mimeType = "text/plain", channelId = "ch-team", messageId = "m-1")
        standIn.offMain { uploads.insert(message) }
        // No backend answers at first.
        standIn.session.setDomain("127.0.0.1:1")

        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Waits for the row to reach UPLOADING while no backend answers.
        assertTrue(standIn.awaitUntil { standIn.offMain { uploads.getUpload(message.id)?.state } == UploadState.UPLOADING })
        // Pointing the session back at the real backend address lets the same upload finish
        // without restarting the activity.
        standIn.session.setDomain(standIn.backend.address)
        assertTrue(standIn.awaitUntil(10_000) { standIn.offMain { uploads.getUpload(message.id)?.state } == UploadState.UPLOADED })
        // Exactly one upload arrives, so the failed attempt left no extra entry in the store.
        assertEquals(listOf("notes.txt"), standIn.store.list("uploads").map { it.getString("name") })
    }
}
