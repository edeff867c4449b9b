package com.quaranix.messenger.android.io.workmanager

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
class StorageCleanupWorkerTest {

    @get:Rule
    val standIn = StandIn()

    private val cache get() = ApplicationProvider.getApplicationContext<Application>().cacheDir

    /**
     * Each file is aged by daysOld whole days plus one more minute. For example, 2 days sets its
     * time to now minus 172,860,000 ms, and 0 gives a file one minute old.
     */
    private fun cached(path: String, daysOld: Int) = File(cache, path).apply {
        parentFile!!.mkdirs()
        writeText(path)
        setLastModified(System.currentTimeMillis() - daysOld * 24 * 60 * 60 * 1000L - 60_000)
    }

    @Test
    fun theStartFreesWhatLayInTheCacheForADayAndKeepsWhatIsStillUsed() {
        standIn.signIn("anna")
        val oldDownload = cached("attachments/report-a1.pdf", 2)
        val oldCard = cached("agile.jpg", 3)
        val freshDownload = cached("attachments/minutes-a2.txt", 0)
        // At five days old this file must still survive, so the cleanup has to leave the network
        // cache folder alone.
        val httpCache = cached("coyo_network/journal", 5)
        // A file whose upload failed, which the user may still send again.
        val waiting = cached("uploads/photo.jpg", 2)
        val uploads = (standIn.component.attachmentDaoWrapperProvider.get() as AttachmentDaoWrapper).uploadDao
        // The row points at the waiting file by its path, with state ERROR. It is inserted off the
        // main thread before the activity starts.
        standIn.offMain { uploads.insert(SyncItem(localUri = waiting.path, originalName = "photo.jpg", state = UploadState.ERROR)) }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Only the two aged files outside the kept places have to disappear.
        assertTrue(standIn.awaitUntil(10_000) { !oldDownload.exists() && !oldCard.exists() })
        assertEquals(listOf(true, true, true), listOf(freshDownload, httpCache, waiting).map { it.exists() })
    }
}
