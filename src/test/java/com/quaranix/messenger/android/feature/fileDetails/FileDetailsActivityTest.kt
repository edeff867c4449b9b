/*
 * Opens the file details screen the way a documents folder row does, passing a FileKey extra, and
 * checks four things: the preview choice, liking, downloading and commenting. An image file shows
 * the image preview and hides the attachment preview, while a PDF hides the image preview. The PDF
 * can be liked and downloaded into the cache's attachments folder. It also takes a comment in the
 * embedded comments fragment, once the start-up sync has set the comment-on-comment flag. Every
 * result is checked against the StandIn rule's backend requests or store records.
 */
package com.quaranix.messenger.android.feature.fileDetails

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.filedetails.FileKey
import java.io.File
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.syncAtStart
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class FileDetailsActivityTest {

    @get:Rule val standIn = StandIn()

    /** The details of [fileId] as a documents folder's row opens them (FileNavigator.openFile). */
    private fun openFile(fileId: String, name: String): FileDetailsActivity {
        standIn.signIn("anna")
        // The sender id p-hr given in the key reappears in the request path the first test checks.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FileDetailsActivity::class.java)
            .putExtra("ARG_FILE", FileKey(fileId, null, "p-hr", name)).putExtra("openSubComment", false)
        return Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun fileDetailsShowTheFileWithItsPreview() {
        val activity = openFile("f-org", "Organisation chart.png")
        // The description only appears after the file record has loaded, so waiting for it waits
        // for the load.
        assertTrue(standIn.awaitUntil { "Who works where." in activity.window.decorView.shownTexts() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imagePreview).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.attachmentPreview).visibility)
        // The request path nests the file under its sender, as built from the key.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/senders/p-hr/files/f-org") })
    }

    @Test
    fun aDocumentIsLikedAndDownloadedFromItsDetails() {
        val activity = openFile("f-travel", "Travel policy.pdf")
        assertTrue(standIn.awaitUntil { "How to book and claim business travel." in activity.window.decorView.shownTexts() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imagePreview).visibility)

        activity.findViewById<View>(R.id.likeContainer).performClick()
        // The like is verified in the store by target id and sender id, not on screen.
        assertTrue(standIn.awaitUntil { standIn.store.list("likes").any { it.optString("targetId") == "f-travel" && it.optString("senderId") == "u-anna" } })

        activity.findViewById<View>(R.id.downloadAttachmentButton).performClick()
        // The expected name joins the base name, the file id and the extension: "Travel
        // policy.pdf" with id f-travel becomes "Travel policy-f-travel.pdf" under
        // cacheDir/attachments.
        val file = File(activity.cacheDir, "attachments/Travel policy-f-travel.pdf")
        // Requires a non-empty file, since it can exist before its bytes are written; networkUp is
        // repeated on each poll.
        assertTrue(standIn.awaitUntil(10_000) { standIn.networkUp(); file.exists() && file.length() > 0 })
        assertEquals("Book trains before flights.", file.readText())
    }

    @Test
    fun aFilesCommentIsWrittenInItsPanel() {
        standIn.signIn("anna")
        // The sync runs before the screen opens and waits until comment_on_comment_available is
        // true, so the comments panel starts with that flag set.
        standIn.syncAtStart()
        val activity = openFile("f-travel", "Travel policy.pdf")
        val panel = activity.findViewById<View>(R.id.container)
        assertEquals(View.VISIBLE, panel.visibility)
        val comments = activity.supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
        // Tapping the social components bar is what makes the input box appear.
        comments.binding.socialComponents.performClick()
        assertTrue(standIn.awaitUntil { comments.binding.inputBox.visibility == View.VISIBLE })
        comments.binding.inputBox.binding.messageInputView.setText("Approved for 2027")
        comments.binding.inputBox.findViewById<View>(R.id.sendButton).performClick()
        // The stored comment must name the file as its target, with target type file.
        assertTrue(standIn.awaitUntil { standIn.store.list("comments").any { it.optString("message") == "Approved for 2027" && it.optString("targetId") == "f-travel" && it.optString("targetType") == "file" } })
    }
}
