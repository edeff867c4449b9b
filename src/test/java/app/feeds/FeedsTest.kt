/*
 * Tests the news feeds. The home screen shows a Timeline tab and a Company news tab, and the
 * user's apps must have been requested. The news tab lists the articles with their publisher and
 * opens an article screen. The apps screen for one news app shows the same list with its tab row
 * hidden. Article titles are read from the recycler view's holders, so only bound rows count.
 */
package app.feeds

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.NewsItem
import com.google.android.material.tabs.TabLayout
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.signInHolding
import com.quaranix.messenger.android.feature.home.startHome
import com.quaranix.miko.engage.android.R
import android.app.Activity
import android.view.View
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
class FeedsTest {
    @get:Rule val standIn = StandIn()

    private fun tabs(screen: Activity) = screen.findViewById<TabLayout>(R.id.tabLayout)

    private fun newsRows(root: View): RecyclerView = root.findViewById(R.id.news_fragment_recycler)

    /** The titles of the rows, once the list has laid out its newest binds. */
    private fun titles(list: RecyclerView): List<String> {
        // Advances the main looper by 20 ms and runs what is due, so pending binds reach the
        // holders before they are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        return rowTitles(list)
    }

    /**
     * mapNotNull skips positions without a bound holder or without a title view, so the result can
     * be shorter than itemCount.
     */
    private fun rowTitles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.newsItemTitle)?.text?.toString()
    }

    @Test
    fun feedsTab() {
        standIn.signInHolding("anna", "ACCESS_APPS", "ACCESS_TIMELINE")
        val home = standIn.startHome()
        val tabLayout = tabs(home)
        assertTrue(standIn.awaitUntil { tabLayout.tabCount == 2 })
        assertEquals(listOf("Timeline", "Company news"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        // The tabs are expected to rest on the request for the user's apps under the senders path.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/senders/u-anna/apps") })
    }

    @Test
    fun newsTab() {
        standIn.signInHolding("anna", "ACCESS_APPS", "ACCESS_TIMELINE")
        val home = standIn.startHome()
        val tabLayout = tabs(home)
        assertTrue(standIn.awaitUntil { tabLayout.tabCount == 2 })
        tabLayout.getTabAt(1)!!.select()
        // The news fragment sits under two fragment levels: the home feeds fragment's child
        // HomeFeedsFragment, then the NewsFragment among that fragment's children.
        val feeds = home.feedsFragment!!.childFragmentManager.fragments.single() as HomeFeedsFragment
        val news = feeds.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        val list = newsRows(news.requireView())
        // The wait's result is ignored; if the titles never match, the assertion after it reports
        // the titles actually shown.
        standIn.awaitUntil { titles(list) == listOf("Summer party", "The canteen reopens") }
        assertEquals(listOf("Summer party", "The canteen reopens"), titles(list))
        val byLine = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.newsItemSenderName)
        // The by-line puts "Published by" before the sender's display name.
        assertEquals("Published by Carla Diaz", byLine.text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.newsCard).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(BlogArticlesActivity::class.java.name, next.component!!.className)
        // The article is passed whole, as a serializable NewsItem under newsItem.
        assertEquals("art-summer", (next.getSerializableExtra("newsItem") as NewsItem).id)
    }

    @Test
    fun feedsContainerOfOneApp() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        // The screen is set up for one app through its senderId, appId and senderName extras.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherAppsActivity::class.java)
            .putExtra("senderId", "u-anna").putExtra("appId", "app-news").putExtra("senderName", "Anna Berg")
        val screen = Robolectric.buildActivity(OtherAppsActivity::class.java, intent).setup().get()
        assertTrue(standIn.awaitUntil { screen.findViewById<View>(R.id.news_fragment_recycler) != null })
        val list = newsRows(screen.window.decorView)
        standIn.awaitUntil { titles(list) == listOf("Summer party", "The canteen reopens") }
        assertEquals(listOf("Summer party", "The canteen reopens"), titles(list))
        // With a single app there is one tab, and the tab row is gone.
        assertEquals(1, tabs(screen).tabCount)
        assertEquals(View.GONE, tabs(screen).visibility)
    }
}
