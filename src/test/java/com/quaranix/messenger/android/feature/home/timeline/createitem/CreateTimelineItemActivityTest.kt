/*
 * Follows a timeline post from the create card at the top of a TimelineFragment, added straight
 * into HomeActivity's content view, through CreateTimelineItemActivity. The post menu stays
 * disabled until the post has content, a typed link gets a preview, an image and a file are
 * uploaded, and posting stores one item with both attachments and the preview. Handing the create
 * screen's result back to home then makes the new post show in the timeline. The create intent
 * taken from home is reused at the end to deliver that result.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import java.io.File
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
import timeline.TimelineFragment

@RunWith(RobolectricTestRunner::class)
class CreateTimelineItemActivityTest {

    @get:Rule
    val standIn = StandIn()

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A file of the app's cache, picked as the pickers hand it to the screen: by its path. */
    private fun picked(activity: Activity, name: String, bytes: ByteArray): Intent =
        Intent().setData(Uri.parse(File(activity.cacheDir, name).apply { writeBytes(bytes) }.absolutePath))

    @Test
    fun aPostWithTextAnImageAFileAndALinkShowsInTheTimeline() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        // commitNow makes the fragment's view exist before the list is looked up on the next line.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the timeline has loaded more than two rows.
        assertTrue(standIn.awaitUntil { list.rows().size > 2 })
        // The card on top of the timeline shows the user and starts the post.
        assertTrue(standIn.awaitUntil { "Anna Berg" in texts(list.rows().first() as android.view.ViewGroup) })
        list.rows().first().performClick()
        val start = shadowOf(home).nextStartedActivityForResult
        val create = Robolectric.buildActivity(CreateTimelineItemActivity::class.java, start.intent).setup().get()
        val menu = shadowOf(create).optionsMenu
        // The menu is rebuilt, so its enabled state reflects the empty post.
        create.invalidateOptionsMenu()
        // Nothing written and nothing picked: there is no post to send.
        assertFalse(menu.findItem(R.id.menuPostTimelineItem).isEnabled)

        create.findViewById<TextView>(R.id.postText).text = "Slides from today: https://intranet.example/wiki/slides"
        val previews = create.findViewById<RecyclerView>(R.id.linkPreviewList)
        // Waits for a preview row whose texts contain "slides".
        assertTrue(standIn.awaitUntil { previews.rows().any { "slides" in texts(it as android.view.ViewGroup) } })

        create.findViewById<View>(R.id.ibAddImage).performClick()
        val imagePick = shadowOf(create).nextStartedActivityForResult
        shadowOf(create).receiveResult(imagePick.intent, Activity.RESULT_OK, picked(create, "whiteboard.png", byteArrayOf(1, 2, 3)))
        create.findViewById<View>(R.id.ibAddFile).performClick()
        val filePick = shadowOf(create).nextStartedActivityForResult
        shadowOf(create).receiveResult(filePick.intent, Activity.RESULT_OK, picked(create, "agenda.txt", "1. Slides".toByteArray()))
        // The upload list is printed as the failure message. The wait ends only when both uploads
        // are stored and the view model accepts a post.
        assertTrue(standIn.store.list("uploads").toString(), standIn.awaitUntil { standIn.store.list("uploads").size == 2 && create.viewModel.canPost("x") })

        // Exactly two temp uploads, one per picked file, so neither file was sent twice.
        assertEquals(2, standIn.backend.requests.count { it == "POST /web/uploads/temp" })
        shadowOf(create).clickMenuItem(R.id.menuPostTimelineItem)
        assertTrue(standIn.awaitUntil { create.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        val post = standIn.store.list("timelineItems").single { it.getString("text").startsWith("Slides from today") }
        // The attachments keep the order they were picked in: image first, then the file.
        assertEquals(listOf("whiteboard.png", "agenda.txt"), post.getJSONArray("attachments").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } })
        assertEquals("slides", post.getJSONArray("linkPreviews").getJSONObject(0).getString("title"))

        // Delivers RESULT_OK with no data to home for the original create request, which leads the
        // timeline to show the new post.
        shadowOf(home).receiveResult(start.intent, Activity.RESULT_OK, null)
        assertTrue(standIn.awaitUntil {
            list.rows().any { it.findViewById<TextView>(R.id.timelineItemText)?.text?.startsWith("Slides from today") == true }
        })
    }

    /**
     * Depth-first walk that collects the text of every TextView in the subtree, including
     * subclasses such as buttons. Views of any other kind add nothing.
     */
    private fun texts(group: android.view.ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is TextView -> listOf(child.text.toString())
            is android.view.ViewGroup -> texts(child)
            else -> emptyList()
        }
    }
}
