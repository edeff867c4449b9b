/*
 * Drives DocumentsAppActivity through a page's documents app. It checks that the folder list
 * loads, that a stored folder page is not fetched again, and that drilling into subfolders and
 * back updates both the list and the toolbar title. It also checks that tapping a file starts
 * FileDetailsActivity with a FileKey. Each folder is shown as its own fragment, so top() always
 * reads the most recently added one. A second test starts straight at an empty folder and expects
 * the empty-state text.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.filedetails.FileKey
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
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
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class DocumentsAppActivityTest {

    @get:Rule val standIn = StandIn()

    /**
     * Returns the view of the last fragment the manager holds, which is the folder currently
     * shown. It fails if no fragment has been added yet.
     */
    private fun top(activity: DocumentsAppActivity): View = activity.supportFragmentManager.fragments.last().requireView()

    @Test
    fun documentsAppFolderDrillDown() {
        standIn.signIn("anna")
        // As the page's documents app link opens it (DeepLinkRouter.openApp).
        val intent = Intent(ApplicationProvider.getApplicationContext(), DocumentsAppActivity::class.java)
            .putExtra("appId", "app-hr-docs").putExtra("senderId", "p-hr").putExtra("documentAppFolderName", "Documents")
        val activity = Robolectric.buildActivity(DocumentsAppActivity::class.java, intent).setup().get()
        // The root folder lists both a subfolder and a file.
        assertTrue(standIn.awaitUntil { top(activity).shownTexts().containsAll(listOf("Policies", "Organisation chart.png")) })
        assertEquals("Documents", activity.supportActionBar!!.title)
        // Once its page is stored, the shown folder asks for it no more.
        fun asked() = standIn.backend.requests.count { it.startsWith("GET /web/senders/p-hr/files?") }
        // Waits out a second so that the initial loading settles before the requests are counted.
        standIn.awaitUntil(1000) { false }
        val before = asked()
        // If the folder request count is unchanged after two more seconds, the stored page was not
        // fetched again.
        standIn.awaitUntil(2000) { false }
        assertEquals(before, asked())

        // Opening a folder shows it in a new top fragment, and the title follows the folder's
        // name.
        top(activity).tapText("Policies")
        assertTrue(standIn.awaitUntil { top(activity).shownTexts().containsAll(listOf("2027", "Travel policy.pdf")) })
        assertEquals("Policies", activity.supportActionBar!!.title)
        // Items of the root folder must not appear in the subfolder.
        assertFalse("Organisation chart.png" in top(activity).shownTexts())

        top(activity).tapText("2027")
        assertTrue(standIn.awaitUntil { "Holidays 2027.txt" in top(activity).shownTexts() })
        // Back pops one folder and returns to its parent's contents.
        activity.onBackPressed()
        assertTrue(standIn.awaitUntil { "Travel policy.pdf" in top(activity).shownTexts() })

        top(activity).tapText("Travel policy.pdf")
        // Tapping a file starts another activity instead of pushing a folder fragment.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FileDetailsActivity::class.java.name, next.component!!.className)
        // The file is handed over as a serializable FileKey extra carrying both its id and its
        // sender.
        val file = next.getSerializableExtra("ARG_FILE") as FileKey
        assertEquals("f-travel", file.id)
        assertEquals("p-hr", file.senderId)
        // The subfolder's contents were requested with the folder's id as parentId.
        assertTrue(standIn.backend.requests.any { it.contains("/web/senders/p-hr/files?") && it.contains("parentId=f-policies") })
    }

    @Test
    fun anEmptyFolderSaysSo() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DocumentsAppActivity::class.java)
            .putExtra("rootFolderId", "f-empty").putExtra("senderId", "p-hr").putExtra("documentAppFolderName", "Empty")
        val activity = Robolectric.buildActivity(DocumentsAppActivity::class.java, intent).setup().get()
        assertTrue(standIn.awaitUntil { "This folder is empty." in top(activity).shownTexts() })
    }
}
