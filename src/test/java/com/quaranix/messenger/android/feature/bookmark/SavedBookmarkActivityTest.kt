package com.quaranix.messenger.android.feature.bookmark

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ComposeNodes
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
        val nodes = ComposeNodes(activity.window.decorView)
        assertTrue(standIn.awaitUntil(10_000) { nodes.texts().containsAll(listOf("Welcome to the company", "Page")) })

        // A saved page opens on the page's screen.
        nodes.click("Page")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        assertEquals("p-hr", next.getStringExtra("pageItemId"))

        // The first row is the newest: the wiki article.
        nodes.click("Remove", 0)
        assertTrue(standIn.awaitUntil { standIn.store.list("bookmarks").none { it.getString("id") == "b-wiki" } })
        assertTrue(standIn.awaitUntil { "Welcome to the company" !in nodes.texts() })
        assertFalse(standIn.store.list("bookmarks").isEmpty())
    }
}
