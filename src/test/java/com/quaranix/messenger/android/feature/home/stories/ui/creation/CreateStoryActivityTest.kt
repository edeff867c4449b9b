/*
 * Writes a text story with a heading and a paragraph, picks two recipients, and publishes it,
 * acting on Compose nodes found by their text through ComposeNodes over the decor view. It then
 * checks the stored story's HTML content and its segments, and that the activity finishes.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ComposeNodes
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class CreateStoryActivityTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun aTextStoryForPickedColleaguesIsPublished() {
        standIn.signIn("anna")
        // As the story sheet's "Text" option starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreateStoryActivity::class.java)
            .putExtra(CreateStoryActivity.keyInitialStoryAction, "keyStartWithText")
        val activity = Robolectric.buildActivity(CreateStoryActivity::class.java, intent).setup().get()
        val nodes = ComposeNodes(activity.window.decorView)
        nodes.type("Roof terrace is open")
        // The two typed texts become the h1 and the p of the stored content checked below.
        nodes.type("Lunch up there from today", 1)
        nodes.click("Next")
        // The recipients come from the backend; one is picked from the list, one found by a search.
        nodes.click("Selected recipients")
        assertTrue(standIn.awaitUntil { "Ben Carter" in nodes.texts() })
        nodes.click("Ben Carter")
        // Typing here is the search; the test then waits for Carla to appear in its results.
        nodes.type("carla")
        assertTrue(standIn.awaitUntil { "Carla Diaz" in nodes.texts() })
        nodes.click("Carla Diaz")
        nodes.click("Publish now")
        assertTrue(standIn.awaitUntil { standIn.store.list("stories").isNotEmpty() })
        val story = standIn.store.list("stories").single()
        assertEquals("<h1>Roof terrace is open</h1>\n<p>Lunch up there from today</p>", story.getString("content"))
        // The recipients are stored in the order they were picked: Ben, then Carla.
        assertEquals("[\"u-ben\",\"u-carla\"]", story.getJSONArray("segments").toString())
        assertTrue(standIn.awaitUntil { activity.isFinishing })
    }
}
