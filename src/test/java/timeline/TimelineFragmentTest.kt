/*
 * Exercises the timeline tab on the home screen of a signed-in user, against the StandIn backend.
 * openTimeline adds the fragment over the activity's content, and row lays out the list by hand,
 * because Robolectric draws nothing. It then finds a post by its exact text. The first test likes,
 * bookmarks and follows a post and takes the like back. It checks each step both on screen and in
 * the backend's store, then binds the WebSocket service and posts as a second user to see the post
 * arrive live. The other tests check that the list reloads on a change of content language, and
 * that a shared page opens once per tap and comes back on a new view.
 */
package timeline

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.miko.engage.android.R
import core.TimelineUpdatesTopic
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TimelineFragmentTest {

    @get:Rule
    val standIn = StandIn()

    /** The timeline tab as the feeds tabs create it, on the home screen of the signed-in user. */
    private fun openTimeline(): TimelineFragment {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        // commitNow adds the fragment at once, so its view exists when this returns.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        return timeline
    }

    private fun TimelineFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The row showing the post with [text], once the list shows it. */
    private fun TimelineFragment.row(text: String): View? {
        val list = list()
        // Measured at a fixed width of 1080 with an unspecified height, then laid out, so the
        // list's children are fresh before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Rows are matched on their whole text, not a prefix. The result is null until the list
        // shows the post.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.timelineItemText)?.text?.toString() == text }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theTimelineShowsThePostsTakesLikesBookmarksAndFollowsAndAPostAnnouncedLive() {
        val timeline = openTimeline()
        val kitchen = "The new office opens on Monday. Photos of the kitchen below."
        assertTrue(standIn.awaitUntil { timeline.row(kitchen) != null && timeline.row("Who joins the running group on Thursday?") != null })
        assertEquals("Ben Carter", timeline.row(kitchen)!!.text(R.id.timelineHeaderAuthor))
        assertEquals("1 like", timeline.row(kitchen)!!.text(R.id.likeCount))

        // The first tap must raise the count from 1 to 2, and the like must be stored for the post
        // t-ben-1 and the signed-in user.
        timeline.row(kitchen)!!.findViewById<View>(R.id.likeButton).performClick()
        assertTrue(standIn.awaitUntil { timeline.row(kitchen)?.text(R.id.likeCount) == "2 likes" })
        assertTrue(standIn.store.list("likes").any { it.getString("targetId") == "t-ben-1" && it.getString("senderId") == "u-anna" })
        // The bookmark and follow taps are both made before one wait that checks the two stored
        // records together.
        timeline.row(kitchen)!!.findViewById<View>(R.id.bookmarkButton).performClick()
        timeline.row(kitchen)!!.findViewById<View>(R.id.subscribeButton).performClick()
        assertTrue(standIn.awaitUntil {
            standIn.store.list("bookmarks").any { it.getString("targetId") == "t-ben-1" } &&
                standIn.store.list("subscriptions").any { it.getString("targetId") == "t-ben-1" && it.getString("senderId") == "u-anna" }
        })
        // The like taken back again.
        assertTrue(standIn.awaitUntil { timeline.row(kitchen)?.findViewById<View>(R.id.likeButton)?.isSelected == true })
        // A second tap on the like button takes the like back.
        timeline.row(kitchen)!!.findViewById<View>(R.id.likeButton).performClick()
        assertTrue(standIn.awaitUntil { timeline.row(kitchen)?.text(R.id.likeCount) == "1 like" })
        // Once the like is taken back, no like by the signed-in user may remain in the store.
        assertTrue(standIn.store.list("likes").none { it.getString("senderId") == "u-anna" })

        // The socket is up once the host binds its service; ben posts, and the stand-in announces it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Creating and binding the service opens the socket. The test then waits until the backend
        // lists a subscription to the timeline updates topic, so the later post is announced to a
        // listener.
        Robolectric.buildService(WebSocketService::class.java, Intent(app, WebSocketService::class.java)).create().bind()
        assertTrue(standIn.awaitUntil(10_000) { TimelineUpdatesTopic.path in standIn.backend.stomp.destinations() })
        // issueTokens returns an access and refresh pair; first is the access token used below.
        val token = standIn.store.issueTokens("u-ben").first
        val post = Request.Builder().url("https://${standIn.backend.address}/web/timeline-items?_permissions=*")
            .header("Authorization", "Bearer $token")
            .post("""{"senderId":"u-ben","authorId":"u-ben","message":"Cake in the kitchen!"}""".toRequestBody("application/json".toMediaType()))
            .build()
        // The post goes straight to the backend through a plain OkHttpClient, not through the app.
        // The check on the code 201 is made inside use, so the response is closed.
        OkHttpClient().newCall(post).execute().use { assertEquals(201, it.code) }
        // The screen learns of the new post only through the socket.
        assertTrue(standIn.awaitUntil(10_000) { timeline.row("Cake in the kitchen!") != null })
    }

    @Test
    fun theOpenTimelineLoadsAgainWhenTheContentLanguageChanges() {
        // The default handler is swapped for one that records errors, so an exception on a
        // background thread during the reload fails the test instead of being only printed. The
        // earlier handler is put back before the assertions, so a failure does not leave this one
        // in place.
        val uncaught = CopyOnWriteArrayList<String>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught += error.toString() }
        val timeline = openTimeline()
        assertTrue(standIn.awaitUntil { timeline.row("Who joins the running group on Thursday?") != null })
        // Counts the backend's recorded timeline GET requests. A reload is any rise above the
        // count taken before the language change.
        fun loads() = standIn.backend.requests.count { it.startsWith("GET /web/timeline-items?") }
        val before = loads()
        // As the settings' content language row starts it, over the home screen.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LanguageActivity::class.java)
        // The language screen is built as a separate activity. Its decor view is searched and
        // tapped as a user would.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get().window.decorView
        assertTrue(standIn.awaitUntil { "Deutsch" in shownTexts(language) })

        language.tapText("Deutsch")
        // The result is kept and checked only after the handler is restored and the uncaught list
        // is asserted.
        val reloaded = standIn.awaitUntil { loads() > before }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<String>(), uncaught)
        assertTrue(reloaded)
    }

    @Test
    fun aSharedPageOpensOncePerTapAndTheListComesBackWithANewView() {
        val timeline = openTimeline()
        assertTrue(standIn.awaitUntil { timeline.row("Who joins the running group on Thursday?") != null })
        val home = timeline.requireActivity()
        // Drains the activity's queue of started activities and returns how many there were. The
        // first call clears the ones started while the home screen set up.
        fun opened(): Int = generateSequence { shadowOf(home).nextStartedActivity }.count()
        opened()
        val target = com.quaranix.messenger.android.io.persistence.data.ArticleTarget("page", com.quaranix.messenger.android.io.persistence.data.ArticleParams(slug = "p-hr"))
        // The shared item is built in place as a PAGE item that carries only a page target.
        val shared = app.json.TimelineItemData(id = "t-shared-page", type = com.quaranix.messenger.android.io.model.receive.TimelineItemType.PAGE,
            data = com.quaranix.messenger.android.io.persistence.data.TimelineData(null, null, null,
                com.quaranix.messenger.android.io.persistence.data.TimelinePage("p-hr", target), null, null))
        // Each of the two taps must start exactly one activity. The 500 ms idle leaves time for a
        // second start to appear before the count.
        repeat(2) {
            timeline.onClick(shared)
            assertTrue(standIn.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
            standIn.awaitUntil(500) { false }
            assertEquals(1, opened())
        }

        // The view is destroyed and made again, as on the way back from the back stack.
        home.supportFragmentManager.beginTransaction().detach(timeline).commitNow()
        home.supportFragmentManager.beginTransaction().attach(timeline).commitNow()
        assertTrue(standIn.awaitUntil { timeline.row("Who joins the running group on Thursday?") != null })
    }
}
