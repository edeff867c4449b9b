/*
 * Drives the home screen under Robolectric to check the new-colleagues strip of the contacts tab.
 * The shared setup removes one user from the members of every channel in the StandIn store, stores
 * two other users as local contacts and saves a pair of markers, and only then signs in, so the
 * app's next contact sync has one user it has not stored yet. The first test waits for that row in
 * the newColleagues table, opens the tab and swipes the row away. The second test holds the list
 * differ's threads behind a latch and pauses frames, so the tab opens while the strip's adapter is
 * still empty.
 */
package home.contacts

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import app.model.Contact
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import standin.shownTexts
import sync.MarkerStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewColleaguesTest {
    @get:Rule val standIn = StandIn()

    /**
     * The events go to the row's parent list rather than the row, because a row's left and top are
     * measured in its parent's coordinates. All four events share one down time, so the list reads
     * them as one leftward drag: a down at the row's centre, then moves 40 and 300 pixels left and
     * an up 600 pixels left, each 10 ms after the one before.
     */
    private fun swipe(row: View) {
        val list = row.parent as View
        val y = row.top + row.height / 2f
        val x = row.left + row.width / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -40f, MotionEvent.ACTION_MOVE to -300f, MotionEvent.ACTION_UP to -600f)
            .forEachIndexed { i, (action, dx) -> list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10L, action, x + dx, y, 0)) }
    }

    /** The last sync of the contacts knew Anna and Ben; Carla joined since and is in no chat yet. */
    private fun carlaJoinedSinceTheLastSync() {
        // Indices are walked from the last down to 0, so removing one member does not shift the
        // indices still to be checked.
        for (channel in standIn.store.list("channels")) {
            val members = channel.getJSONArray("members")
            (members.length() - 1 downTo 0).filter { members.getJSONObject(it).getString("userId") == "u-carla" }.forEach { members.remove(it) }
        }
        // The insert runs on a thread of its own through offMain. This runs before the sign-in, so
        // the local contacts are already in place when the session starts.
        standIn.offMain { standIn.component.coyoDatabaseProvider.get().contactDao().insertAll(listOf(Contact("u-anna", "Anna Berg"), Contact("u-ben", "Ben Carter"))) }
        (standIn.component.markerStoreProvider.get() as MarkerStore).saveMarkers("contact-sync-marker-min", "contact-sync-marker-max", 1, 2)
        // The sign-in comes last, after the store, contacts and markers are set.
        standIn.signIn("anna")
    }

    @Test
    fun aColleagueWhoJoinedSinceTheLastSyncShowsAmongTheNewColleaguesUntilSwipedAway() {
        carlaJoinedSinceTheLastSync()
        // setup() takes the activity through create, start and resume before the test reads its
        // views.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The colleagues tab is opened once the contacts are synced.
        assertTrue(standIn.awaitUntil(10_000) { newColleagues() == 1 })
        // The contacts fragment is then looked up by its tag. The cast fails the test if the tab
        // under item 3 did not add that fragment.
        home.binding.bottomNavigation.selectedItemId = 3
        val tab = home.supportFragmentManager.findFragmentByTag("tag_contacts_fragment") as ContactsFragment
        // The strip's view is expected to exist once the tab is shown. The !! throws here if it
        // does not.
        val strip = tab.newColleaguesView!!.binding
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(strip.newColleaguesRecyclerView) == listOf("Carla Diaz") })
        // The title counts the rows the strip shows, so a second unexpected row would also break
        // this check.
        assertEquals("New colleagues (1)", strip.newColleaguesTitle.text.toString())

        swipe(strip.newColleaguesRecyclerView.getChildAt(0))
        // Both the shown list and the database row must go. The swipe removes the colleague from
        // the table, not only from the adapter.
        assertTrue(standIn.awaitUntil { strip.newColleaguesRecyclerView.childCount == 0 })
        assertEquals(0, newColleagues())
    }

    /**
     * The count comes from a raw query on the readable database of the newColleagues table. use
     * closes the cursor even if counting throws.
     */
    private fun newColleagues() = standIn.offMain {
        standIn.component.coyoDatabaseProvider.get().openHelper.readableDatabase.query("SELECT id FROM newColleagues").use { it.count }
    }

    @Test
    fun theTabOpenedWhileTheStripStillTakesItsListOrCollapsesShowsTheNewColleague() {
        carlaJoinedSinceTheLastSync()
        // The strip's adapter diffs a new list on the differ's threads; here they wait for the gate.
        val differ = AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }
        // The old executor is kept so the finally block can put it back.
        val before = differ.get(null)
        val gate = CountDownLatch(1)
        val threads = Executors.newFixedThreadPool(2)
        // Each diff task is handed to the two-thread pool and blocks on the gate before it runs.
        // Until countDown, no adapter takes a new list, so the strip stays empty even after its
        // data has arrived.
        differ.set(null, Executor { task -> threads.execute { gate.await(); task.run() } })
        val screen = Robolectric.buildActivity(HomeActivity::class.java)
        try {
            // No frame runs until the clock is moved on, so the collapse of the empty strip is still under way.
            ShadowChoreographer.setPaused(true)
            val home = screen.setup().get()
            val tab = home.supportFragmentManager.findFragmentByTag("tag_contacts_fragment") as ContactsFragment
            val strip = tab.newColleaguesView!!.binding
            // The view model already holds one colleague while the adapter holds none. The strip
            // therefore has its data but has not applied it.
            assertTrue(standIn.awaitUntil(10_000) { (tab.viewModel.newColleagues.value as? List<*>)?.size == 1 })
            assertEquals(0, strip.newColleaguesRecyclerView.adapter!!.itemCount)

            // The order matters here. First the tab is selected and the main looper idled, then
            // the gate opens, and only then is the paused clock moved on by a second. That last
            // step lets the diff result and the pending frames run.
            home.binding.bottomNavigation.selectedItemId = 3
            ShadowLooper.idleMainLooper()
            gate.countDown()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(standIn.awaitUntil { shownTexts(strip.newColleaguesRecyclerView) == listOf("Carla Diaz") })
        } finally {
            // The gate is counted down again, so threads still blocked are let go if an assertion
            // failed before the first countDown. A second countDown on a count of zero does
            // nothing.
            gate.countDown()
            // The screen's lists stop observing with it, so a list that this test's sync hands on late
            // reaches no differ of these threads.
            screen.close()
            // The original executor goes back before the pool shuts down, so later tests do not
            // diff on threads that are being stopped.
            differ.set(null, before)
            threads.shutdown()
        }
    }
}
