package com.quaranix.messenger.android.feature.fileDetails

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.filedetails.FileKey
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class FileDetailsActivityTest {

    @get:Rule val standIn = StandIn()

    /** The details of [fileId] as a documents folder's row opens them (FileNavigator.openFile). */
    private fun openFile(fileId: String, name: String): FileDetailsActivity {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), FileDetailsActivity::class.java)
            .putExtra("ARG_FILE", FileKey(fileId, null, "p-hr", name)).putExtra("openSubComment", false)
        return Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun fileDetailsShowTheFileAndEnqueueItsDownload() {
        val activity = openFile("f-travel", "Travel policy.pdf")
        val root = activity.window.decorView
        assertTrue(standIn.awaitUntil { "How to book and claim business travel." in root.shownTexts() })
        assertTrue("Travel policy.pdf" in root.shownTexts())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imagePreview).visibility)
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/senders/p-hr/files/f-travel") })

        activity.findViewById<View>(R.id.downloadAttachmentButton).performClick()
        val work = WorkManager.getInstance(activity)
        assertTrue(standIn.awaitUntil { work.getWorkInfosByTag("f-travel").get().isNotEmpty() })
    }

    @Test
    fun anImageShowsAsItsPreview() {
        val activity = openFile("f-org", "Organisation chart.png")
        assertTrue(standIn.awaitUntil { activity.findViewById<View>(R.id.imagePreview).visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.attachmentPreview).visibility)
    }
}
