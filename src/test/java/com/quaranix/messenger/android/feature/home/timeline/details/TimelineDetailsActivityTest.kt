/*
 * Robolectric tests of the post details screen. One test reaches the screen as a user does: it
 * taps a post in the timeline hosted on the home screen and replays the intent that the tap
 * starts. The other tests start the screen directly with a timelineItemId extra. Each test signs
 * in through the standIn rule and polls with awaitUntil until the fragment loads and its views
 * show the expected text, because loading finishes after setup returns. Views are read through
 * texts(), and each RecyclerView is measured and laid out by hand before its children are read.
 */
package com.quaranix.messenger.android.feature.home.timeline.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.timeline.details.PostWithoutDetailsFragment
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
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
import timeline.TimelineFragment

@RunWith(RobolectricTestRunner::class)
class TimelineDetailsActivityTest {

    /**
     * The rule is a JUnit rule, so it wraps every test. Each test here relies on its session, its
     * store and its awaitUntil polling.
     */
    @get:Rule
    val standIn = StandIn()

    /** The texts that show under [view]. */
    private fun texts(view: View): List<String> = when {
        // A view that is not shown hides its whole subtree, so the walk stops here. For example, a
        // gone container gives no text even if its TextViews hold text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are visited in index order, depth first, so the list keeps the group's child
        // order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The list is laid out by hand so that it has child rows to read. The width is fixed at 1080
     * px, and the height is unspecified so that no screen height caps the measure.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /** Taps ben's post in the timeline and opens the screen that the tap starts. */
    private fun openBensPostFromTheTimeline(): TimelineDetailsActivity {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        // commitNow attaches the fragment at once, so requireView on the next line finds its view
        // instead of throwing.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val kitchen = "The new office opens on Monday. Photos of the kitchen below."
        // row() lays the list out again on each call, because items arrive asynchronously and only
        // laid-out rows are children. It returns the row whose timelineItemText equals the post
        // text, or null.
        fun row() = (0 until list.laidOut().childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.timelineItemText)?.text?.toString() == kitchen }
        // Asserting the wait makes a timeout fail here instead of at the !! below.
        assertTrue(standIn.awaitUntil { row() != null })
        row()!!.performClick()
        // The started intent is captured from the home activity and replayed into a new activity.
        // This also checks that the intent carries the post id.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("t-ben-1", intent.getStringExtra("timelineItemId"))
        return Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTappedPostShowsItsDetailsAndCommentsAndTakesLikeBookmarkAndFollow() {
        val details = openBensPostFromTheTimeline()
        // This is a lambda rather than a value because the container may hold no fragment, or a
        // different one, until the post loads. Each call looks the fragment up again.
        val body = { details.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) }
        // The wait needs both the fragment type and the author name, since the fragment can exist
        // before its view is bound.
        assertTrue(standIn.awaitUntil { body() is PostWithoutDetailsFragment && body()!!.view?.let { "Ben Carter" in texts(it) } == true })
        val shown = texts(body()!!.requireView())
        assertTrue(shown.toString(), "The new office opens on Monday. Photos of the kitchen below." in shown)
        // The adapter's item count is checked, not its laid-out children, so the result does not
        // depend on layout size.
        assertEquals(2, body()!!.requireView().findViewById<RecyclerView>(R.id.attachmentsList).adapter!!.itemCount)

        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // The comments list is laid out again on each poll so that newly bound rows become
        // children.
        assertTrue(standIn.awaitUntil { texts(comments.binding.commentsRecyclerView.laidOut()).containsAll(listOf("Looks bright!", "Is there a coffee machine?")) })

        val social = comments.binding.socialComponents.binding
        // All three taps go out before any wait, so the single wait below covers requests that may
        // finish in any order.
        social.likeContainer.performClick()
        social.bookmarkButton.performClick()
        social.socialSubscribeButton.performClick()
        assertTrue(standIn.awaitUntil {
            // The checks read the backend's store, not the UI, which proves that each request
            // arrived. The like must also come from the signed-in user's id.
            standIn.store.list("likes").any { it.getString("targetId") == "t-ben-1" && it.getString("senderId") == "u-anna" } &&
                standIn.store.list("bookmarks").any { it.getString("targetId") == "t-ben-1" } &&
                standIn.store.list("subscriptions").any { it.getString("targetId") == "t-ben-1" }
        })
        // The count is polled on its own, because the view updates only after the like request
        // answers.
        assertTrue(standIn.awaitUntil { social.socialLikeCount.text.toString() == "2" })
        // The screen is left before the stand-in stops, so no request of it is under way then.
        details.finish()
        // The result is ignored. The call only lets work queued by finish run for 500 before the
        // test ends.
        standIn.awaitUntil(500) { false }
    }

    @Test
    fun aSharedEventShowsInItsOwnBodyWhoseCardOpensTheEvent() {
        standIn.signIn("anna")
        // The item is appended to timelineItems before the screen opens, so the first load finds
        // it. It holds both a sharedEvent and an unread relevantShare with a stickyExpiry, and the
        // sticky check below depends on the share.
        standIn.store.list("timelineItems") += org.json.JSONObject("{\"id\": \"t-ben-event\", \"itemType\": \"EVENT\", \"senderId\": \"u-ben\", " +
            "\"authorId\": \"u-ben\", \"text\": \"\", \"created\": 1765900000000, \"sharedEvent\": {\"eventId\": \"ev-party\", \"title\": \"Summer party\", " +
            "\"date\": \"2026-07-04\", \"time\": \"18:00\", \"allDay\": false, \"location\": \"Roof terrace\"}, " +
            "\"relevantShare\": {\"id\": \"rs-party\", \"unread\": true, \"stickyExpiry\": 4102444800000}}")
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java)
            .putExtra("timelineItemId", "t-ben-event")
        // The controller is kept, rather than only the activity, so that the test can take the
        // screen through destroy at the end.
        val screen = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup()
        val body = { screen.get().supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) }
        // For this EVENT item the container must hold SharedEventFragment, and the test waits
        // until the event title shows in it.
        assertTrue(standIn.awaitUntil { body() is app.timeline.details.SharedEventFragment && body()!!.view?.let { "Summer party" in texts(it) } == true })
        // The author name is looked for only inside the eventHeader subtree.
        assertTrue(texts(body()!!.requireView().findViewById(R.id.eventHeader)).contains("Ben Carter"))
        // The share is unread and pinned until 2100, so its sticky mark shows.
        assertEquals(View.VISIBLE, body()!!.requireView().findViewById<View>(R.id.stickyIndicator).visibility)
        // A tap on the tags area starts the event screen. Its intent is read from the shadow, the
        // same way as the timeline tap.
        body()!!.requireView().findViewById<View>(R.id.eventTagsLayout).performClick()
        val event = shadowOf(screen.get()).nextStartedActivity
        assertEquals("ev-party", event.getStringExtra("eventIdOrSlug"))
        // The screen is ended explicitly before the rule tears down.
        screen.pause().stop().destroy()
    }

    @Test
    fun aPostThatIsGoneClosesTheScreen() {
        // No item with this id is added to the store, and the test expects the screen to finish
        // once loading finds nothing.
        standIn.signIn("anna")
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), TimelineDetailsActivity::class.java)
            .putExtra("timelineItemId", "t-gone")
        val details = Robolectric.buildActivity(TimelineDetailsActivity::class.java, intent).setup().get()
        // Finishing follows an asynchronous load, so it is polled rather than checked right after
        // setup.
        assertTrue(standIn.awaitUntil { details.isFinishing })
    }
}
