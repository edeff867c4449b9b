/*
 * Follows a post's images from the timeline into PhotoDetailActivity. The test hosts
 * TimelineFragment inside HomeActivity, finds the post's row by its text, clicks the first
 * attachment and builds the viewer from the intent that click started. It checks the position
 * title across a page change, and that share only shows the still-loading toast while no local
 * file exists. It then gives the first attachment a local path and checks that a rebuilt viewer
 * offers an ACTION_SEND chooser for that file.
 */
package com.quaranix.messenger.android.feature.photo

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import timeline.TimelineFragment

@RunWith(RobolectricTestRunner::class)
class PhotoDetailActivityTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Robolectric lays nothing out by itself, so the list is measured at width 1080 with
     * unspecified height, keeping the rows from being cut at a screen's height. Only after the
     * layout pass do child views exist for the adapter items.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun theImagesOfAPostOpenInTheViewerAndSwipe() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // This re-measures on every call, so each poll sees the rows bound so far. It gives null
        // until the post's row exists.
        fun files() = list.rows().firstOrNull { it.findViewById<TextView>(R.id.timelineItemText)?.text?.startsWith("The new office") == true }
            ?.findViewById<RecyclerView>(R.id.timelineAttachments)
        // The post's nested attachment list must show both images before one is clicked.
        assertTrue(standIn.awaitUntil { (files()?.rows()?.size ?: 0) == 2 })
        files()!!.rows().first().performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PhotoDetailActivity::class.java.name, intent.component!!.className)

        val viewer = Robolectric.buildActivity(PhotoDetailActivity::class.java, intent).setup().get()
        // The title is position over count, counted from 1: the first of two images gives 1/2.
        assertEquals("1/2", viewer.binding.toolbar.title)
        viewer.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // A condition that is never true makes awaitUntil a plain wait, which lets the page-change
        // callback update the title.
        standIn.awaitUntil(500) { false }
        assertEquals("2/2", viewer.binding.toolbar.title)
        // Not downloaded yet: saving tells so.
        shadowOf(viewer).clickMenuItem(R.id.photoDetailsMenuShare)
        // No attachment has a localPath yet, so share answers with the still-loading toast.
        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() == viewer.getString(R.string.images_still_loading) })

        // Downloaded: sharing offers the file to the apps that send it.
        @Suppress("UNCHECKED_CAST")
        val shown = intent.getSerializableExtra(KEY_IMAGE_LIST) as ArrayList<com.quaranix.messenger.android.io.persistence.data.Attachment>
        // Writing the file gives the path real content inside the cache directory.
        val local = java.io.File(viewer.cacheDir, "office.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The intent is changed in place. Its list now holds only the first attachment, copied
        // with localPath set, so the rebuilt viewer treats it as downloaded.
        intent.putExtra(KEY_IMAGE_LIST, ArrayList(listOf(shown[0].copy(localPath = local.path))))
        val downloaded = Robolectric.buildActivity(PhotoDetailActivity::class.java, intent).setup().get()
        shadowOf(downloaded).clickMenuItem(R.id.photoDetailsMenuShare)
        assertTrue(standIn.awaitUntil { shadowOf(downloaded).peekNextStartedActivity() != null })
        // The started intent is a chooser, and the send intent sits inside EXTRA_INTENT.
        val send = shadowOf(downloaded).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        // Only the end of the stream URI is checked, so any authority that serves the file passes.
        assertTrue(send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM).toString().endsWith("office.jpg"))
    }
}
