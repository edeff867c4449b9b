/*
 * Checks that tapping a post's like count opens a list of the users who liked it. After a sign-in,
 * a TimelineFragment is added over the home screen's content view. Robolectric draws nothing, so
 * the list is measured and laid out by hand each time its rows are read. The post is found by the
 * start of its text, its like count is tapped, and the test waits for the fragment tagged "likes"
 * to show the expected name.
 */
package likes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import timeline.TimelineFragment

@RunWith(RobolectricTestRunner::class)
class ProgressDialogFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * The width is fixed at 1080 and the height is left unspecified. After this the children of a
     * RecyclerView can be read.
     */
    private fun View.laidOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * Collects the text of every TextView below the view, depth first. Other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLikeCountOfAPostListsWhoLikedIt() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out again on each call, then returns the like count of the first row whose
        // text starts with the post's opening words. It returns null while no such row exists.
        fun likeCount() = (0 until list.laidOut().let { list.childCount }).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.timelineItemText)?.text?.startsWith("The new office") == true }
            ?.findViewById<TextView>(R.id.likeCount)
        assertTrue(standIn.awaitUntil { likeCount()?.text?.toString() == "1 like" })

        // The tap is expected to add the likes fragment under the tag "likes".
        likeCount()!!.performClick()
        assertTrue(standIn.awaitUntil {
            val likes = home.supportFragmentManager.findFragmentByTag("likes")
            // The likes list is laid out before its texts are read. The check is false until the
            // fragment, its view and the name are all present.
            likes?.view?.let { "Carla Diaz" in texts(it.findViewById<View>(R.id.likesListRecyclerView).laidOut()) } == true
        })
    }
}
