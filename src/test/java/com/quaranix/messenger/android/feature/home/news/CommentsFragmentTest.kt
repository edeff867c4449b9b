/*
 * Tests the comments of a timeline post opened in TimelineDetailsActivity by its timelineItemId:
 * sending, attaching a file, liking, deleting from the row and from the actions sheet, the error
 * toast, and translation. Rows are found by their exact comment text after rows() forces a measure
 * and layout pass at a fixed width. Fixed waits are written as awaitUntil with a never-true
 * condition. Each test pauses, stops and destroys the activity last, so no request of the screen
 * is still running when the rule ends.
 */
package com.quaranix.messenger.android.feature.home.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.feeds.ActionFragment
import com.quaranix.messenger.android.feature.home.syncAtStart
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.miko.engage.android.R
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class CommentsFragmentTest {

    @get:Rule
    val standIn = StandIn()

    private fun RecyclerView.rows(): List<View> {
        // The width is exactly 1080 and the height is unspecified, so the list isn't cut to a
        // screen's height before its children are collected.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Returns null when no row shows exactly that text, so one helper serves both presence and
     * absence checks.
     */
    private fun RecyclerView.row(text: String) = rows().firstOrNull { it.findViewById<TextView>(R.id.commentItemText)?.text?.toString() == text }

    @Test
    fun commentsAreWrittenWithAFileLikedAndDeletedFromTheRowAndTheirSheetAndAnEmptyOneIsNotSent() {
        standIn.signIn("anna")
        // As the timeline opens a post.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java).putExtra("timelineItemId", "t-ben-1")
        val screen = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup()
        val details = screen.get()
        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        val list = comments.binding.commentsRecyclerView
        assertTrue(standIn.awaitUntil { list.row("Looks bright!") != null && list.row("Is there a coffee machine?") != null })
        assertEquals(null, list.row("Two of them."))
        val input = comments.binding.inputBox
        assertEquals(View.VISIBLE, input.visibility)
        val send = input.findViewById<View>(R.id.sendButton)
        // This count is the baseline that the empty-send check compares against.
        val stored = standIn.store.list("comments").size

        // An empty comment is not sent.
        send.performClick()
        // The condition is never true, so this waits the full 500 and gives any send time to land
        // before the count is compared.
        standIn.awaitUntil(500) { false }
        assertEquals(stored, standIn.store.list("comments").size)

        input.binding.messageInputView.setText("Count me in")
        send.performClick()
        assertTrue(standIn.awaitUntil { list.row("Count me in") != null })

        // A comment with a file picked from the device.
        input.binding.buttonLayout.performClick()
        val pick = shadowOf(details).nextStartedActivityForResult
        val file = File(details.cacheDir, "agenda.txt").apply { writeText("1. Coffee") }
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(file.absolutePath)))
        assertTrue(standIn.awaitUntil { standIn.store.list("uploads").isNotEmpty() })
        // A fixed wait after the upload is stored, so the screen has taken in the upload's answer
        // before the comment is sent.
        standIn.awaitUntil(1_000) { false }
        input.binding.messageInputView.setText("The agenda")
        send.performClick()
        assertTrue(standIn.awaitUntil { list.row("The agenda") != null })
        // single() fails if there is no matching comment or more than one.
        val withFile = standIn.store.list("comments").single { it.getString("message") == "The agenda" }
        assertEquals("agenda.txt", withFile.getJSONArray("attachments").getJSONObject(0).getString("name"))

        list.row("Is there a coffee machine?")!!.findViewById<View>(R.id.commentLike).performClick()
        // c-carla-1 is the stored id of the coffee-machine comment liked above.
        assertTrue(standIn.awaitUntil { standIn.store.list("likes").any { it.getString("targetType") == "comment" && it.getString("targetId") == "c-carla-1" } })

        // This delete button belongs to Anna's own comment, whose stored id is c-anna-1, as the
        // next checks show.
        list.row("Looks bright!")!!.findViewById<View>(R.id.deleteButton).performClick()
        assertTrue(standIn.awaitUntil { list.row("Looks bright!") == null })
        assertEquals(null, standIn.store.find("comments", "c-anna-1"))

        // A long tap opens the comment's actions sheet, whose action deletes it.
        list.row("Count me in")!!.performLongClick()
        standIn.awaitUntil(500) { false }
        (details.supportFragmentManager.findFragmentByTag("EditCommentBottomSheetFragment") as ActionFragment).requireView().performClick()
        assertTrue(standIn.awaitUntil { list.row("Count me in") == null })
        assertTrue(standIn.store.list("comments").none { it.getString("message") == "Count me in" })
        // The screen is left before the stand-in stops, so no request of it is under way then.
        screen.pause().stop().destroy()
    }

    @Test
    fun theErrorShowsOnlyWhenACommentIsRefused() {
        standIn.signIn("anna")
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java).putExtra("timelineItemId", "t-ben-1")
        val screen = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup()
        val comments = screen.get().supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        assertTrue(standIn.awaitUntil { comments.binding.commentsRecyclerView.row("Looks bright!") != null })
        // No toast is shown before the send, so the toast awaited below can only come from the
        // refused comment.
        assertEquals(0, ShadowToast.shownToastCount())

        // Ben deletes his post while Anna writes her comment on it.
        standIn.store.list("timelineItems").removeAll { it.getString("id") == "t-ben-1" }
        comments.binding.inputBox.binding.messageInputView.setText("Count me in")
        comments.binding.inputBox.findViewById<View>(R.id.sendButton).performClick()
        assertTrue(standIn.awaitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." })
        screen.pause().stop().destroy()
    }

    @Test
    fun aCommentIsTranslatedAndOneWithoutTranslationKeepsItsText() {
        // The language is set before sign-in and the start sync, so the session picks it up.
        standIn.store.userByLogin("anna")!!.put("language", "DE")
        standIn.signIn("anna")
        standIn.syncAtStart()
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java).putExtra("timelineItemId", "t-ben-1")
        val screen = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup()
        val list = (screen.get().supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.commentsRecyclerView
        assertTrue(standIn.awaitUntil { list.row("Looks bright!") != null && list.row("Is there a coffee machine?") != null })

        list.row("Is there a coffee machine?")!!.findViewById<View>(R.id.commentTranslateText).performClick()
        assertTrue(standIn.awaitUntil { list.row("Gibt es eine Kaffeemaschine?") != null })
        // The request names the comment id and the field being translated, here message.
        assertTrue(standIn.backend.requests.any { it.startsWith("POST /web/translation/translate/c-carla-1/message") })
        // Translating changes only what the row shows; the stored comment is still there.
        assertTrue(standIn.store.find("comments", "c-carla-1") != null)

        // The backend has no translation of this one: it keeps its own text.
        list.row("Looks bright!")!!.findViewById<View>(R.id.commentTranslateText).performClick()
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("POST /web/translation/translate/c-anna-1/message") } })
        // A fixed wait, so that an answer arriving late would already have changed or removed the
        // row before it is checked.
        standIn.awaitUntil(500) { false }
        assertTrue(list.row("Looks bright!") != null)
        screen.pause().stop().destroy()
    }
}
