/*
 * Opens the saved-items screen and checks how it loads, opens and removes bookmarks. It waits
 * until the activity's ViewModel holds two saved items, a page and a wiki article. Each item is
 * opened through openBookmarkItem, and the test checks which activity it starts. One item is then
 * removed with removeBookmarkItem. Afterwards the test waits for the store to drop it, the list to
 * be requested again, and only the page to remain.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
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
class SavedBookmarkActivityTest {

    @get:Rule val standIn = StandIn()

    @Test
    fun savedItemsListedOpenedByTypeAndOneRemoved() {
        standIn.signIn("anna")
        // As the menu's "Saved items" entry starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SavedBookmarkActivity::class.java)
        val activity = Robolectric.buildActivity(SavedBookmarkActivity::class.java, intent).setup().get()
        // Reads the ViewModel's current list on every call, dropping null entries and entries
        // without an item.
        fun saved() = activity.viewModel.bookmarks.value.orEmpty().mapNotNull { it?.item }
        assertTrue(standIn.awaitUntil(10_000) { saved().size == 2 })
        // Each with what it points at.
        assertEquals(setOf("Welcome to the company", "Human Resources"), saved().map { it.data }.toSet())
        // single() also asserts there is exactly one saved item of each type.
        val page = saved().single { it.timelineItemType == SavedItemType.PAGE }
        val article = saved().single { it.timelineItemType == SavedItemType.WIKI_ARTICLE }

        // A saved page opens on the page's screen.
        activity.openBookmarkItem(page)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        assertEquals("p-hr", next.getStringExtra("pageItemId"))

        // A saved wiki article opens in its wiki, as a link to the article does.
        activity.openBookmarkItem(article)
        // The wiki start is awaited before it is read, unlike the page's.
        assertTrue(standIn.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val wiki = shadowOf(activity).nextStartedActivity
        assertEquals(WikiAppActivity::class.java.name, wiki.component!!.className)
        assertEquals("app-hr-wiki", wiki.getStringExtra("wikiAppId"))

        // Once the backend has removed it, the list is loaded again.
        val asked = standIn.backend.requests.size
        activity.removeBookmarkItem(article)
        assertTrue(standIn.awaitUntil { standIn.store.list("bookmarks").none { it.getString("id") == "b-wiki" } })
        assertTrue(standIn.awaitUntil { standIn.backend.requests.drop(asked).any { it.startsWith("GET /web/bookmarks?") } })
        // Only the page's bookmark remains in the reloaded list.
        assertTrue(standIn.awaitUntil { saved().map { it.targetId } == listOf("p-hr") })
    }
}
