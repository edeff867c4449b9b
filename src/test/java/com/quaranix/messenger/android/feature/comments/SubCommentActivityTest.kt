package com.quaranix.messenger.android.feature.comments

import android.view.View
import android.view.ViewGroup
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

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.editText(): android.widget.EditText? = when (this) {
        is android.widget.EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRepliesOfACommentOpenOnTheirOwnScreenAndTakeAReply() {
        standIn.signIn("anna")
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java)
            .putExtra("timelineItemId", "t-ben-1")
        val details = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup().get()
        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        fun carlas() = comments.binding.commentsRecyclerView.rows()
            .firstOrNull { it.findViewById<TextView>(R.id.commentItemText)?.text?.toString() == "Is there a coffee machine?" }
        assertTrue(standIn.awaitUntil { carlas() != null })
        carlas()!!.findViewById<View>(R.id.commentReplyText).performClick()
        val next = shadowOf(details).nextStartedActivity
        assertEquals(SubCommentActivity::class.java.name, next.component!!.className)

        val replies = Robolectric.buildActivity(SubCommentActivity::class.java, next).setup().get()
        val list = { replies.findViewById<RecyclerView>(R.id.recyclerView) }
        val shown = { list()?.rows()?.flatMap { texts(it) } }
        assertTrue("${shown()} ${standIn.backend.requests.filter { "comments" in it }}", standIn.awaitUntil { shown()?.containsAll(listOf("Is there a coffee machine?", "Two of them.")) == true })
        val input = replies.findViewById<View>(R.id.input)
        input.editText()!!.setText("And a tea kettle?")
        input.findViewById<View>(R.id.sendButton).performClick()
        assertTrue(standIn.awaitUntil { standIn.store.list("comments").any { it.getString("message") == "And a tea kettle?" && it.opt("parentId") == "c-carla-1" } })
        assertTrue(standIn.awaitUntil { "And a tea kettle?" in list().rows().flatMap { texts(it) } })
    }
}
