/*
 * Follows a comment's replies from a timeline item's details screen to their own thread screen and
 * posts a reply there, under Robolectric with anna signed in. The details activity hosts the
 * comments fragment. In that fragment, the reply link of a comment's row starts the thread
 * activity with the parent comment's id, and the test builds that activity from the started
 * intent. Checks run on the rows shown, the GET requests logged by the backend and the parentId of
 * the stored comment. Both controllers are torn down at the end.
 */
package com.quaranix.messenger.android.feature.comments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class SubCommentActivityTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Measures the list at 1080 px wide with unbounded height and lays it out before reading its
     * children, so rows are attached even when nothing laid the list out yet, including rows
     * beyond one screen.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun theRepliesOfACommentOpenOnTheirOwnScreenAndTakeANewReply() {
        standIn.signIn("anna")
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java)
            .putExtra("timelineItemId", "t-ben-1")
        val screen = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup()
        val details = screen.get()
        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // Looked up anew on each call, since rows change as comments load; null until Carla's
        // comment shows.
        fun carlas() = comments.binding.commentsRecyclerView.rows()
            .firstOrNull { it.findViewById<TextView>(R.id.commentItemText)?.text?.toString() == "Is there a coffee machine?" }
        assertTrue(standIn.awaitUntil { carlas() != null })
        // Tapping the row's reply text starts the thread screen; its intent is read from the
        // details screen's shadow.
        carlas()!!.findViewById<View>(R.id.commentReplyText).performClick()
        val next = shadowOf(details).nextStartedActivity
        assertEquals(SubCommentActivity::class.java.name, next.component!!.className)

        assertEquals("c-carla-1", next.getStringExtra("parentComment"))
        val thread = Robolectric.buildActivity(SubCommentActivity::class.java, next).setup()
        // The thread's view model loads the comment and its replies from the stand-in.
        assertTrue(standIn.awaitUntil {
            // Both the comment itself and a comment listing filtered by ids=c-carla-1 must have
            // been requested before the rows are checked.
            standIn.backend.requests.any { it.startsWith("GET /web/comments/c-carla-1") } &&
                standIn.backend.requests.any { it.startsWith("GET /web/comments/comment?") && "ids=c-carla-1" in it }
        })
        val list = thread.get().findViewById<RecyclerView>(R.id.recyclerView)
        fun shown() = list.rows().mapNotNull { it.findViewById<TextView>(R.id.commentItemText)?.text?.toString() }
        // Parent and reply show together in the thread's single list.
        assertTrue(standIn.awaitUntil { shown().containsAll(listOf("Is there a coffee machine?", "Two of them.")) })

        // A reply written on the thread is stored as an answer to the comment and shows there.
        val input = thread.get().findViewById<com.quaranix.messenger.android.views.InputBox>(R.id.input)
        input.binding.messageInputView.setText("And a tea kettle.")
        input.findViewById<View>(R.id.sendButton).performClick()
        assertTrue(standIn.awaitUntil { "And a tea kettle." in shown() })
        // single fails on a duplicate post, so the reply was stored exactly once, with parentId
        // set to the thread's comment.
        assertEquals("c-carla-1", standIn.store.list("comments").single { it.getString("message") == "And a tea kettle." }.getString("parentId"))
        // The screens are left before the stand-in stops, so no request of theirs is under way then.
        thread.pause().stop().destroy()
        screen.pause().stop().destroy()
    }
}
