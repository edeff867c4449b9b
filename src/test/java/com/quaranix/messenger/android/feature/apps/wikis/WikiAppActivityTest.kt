/*
 * Walks a page's wiki app from its article list into an article, then into a child article, and
 * back again. The test checks the shown title and list at each step, plus the request for the
 * child article. Each article is shown on a new fragment, so top() reads the most recent one and
 * title() reads its title view. Back presses are followed by fixed waits before the checks.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class WikiAppActivityTest {

    @get:Rule val standIn = StandIn()

    /**
     * The view of the last fragment the manager holds, which is the article or list currently
     * shown.
     */
    private fun top(activity: WikiAppActivity): View = activity.supportFragmentManager.fragments.last().requireView()

    /**
     * Reads the title view of the top fragment. It throws if that fragment has no wikiArticleTitle
     * view.
     */
    private fun title(activity: WikiAppActivity): String = top(activity).findViewById<android.widget.TextView>(R.id.wikiArticleTitle).text.toString()

    @Test
    fun wikiAppArticlesAndTheirChildrenBackThroughTheStack() {
        standIn.signIn("anna")
        // As the page's wiki app link opens it (DeepLinkRouter.openApp): the app's articles.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WikiAppActivity::class.java)
            .putExtra("appId", "app-hr-wiki").putExtra("wikiAppId", "app-hr-wiki").putExtra("senderId", "p-hr").putExtra("senderName", "Handbook")
        val activity = Robolectric.buildActivity(WikiAppActivity::class.java, intent).setup().get()
        assertTrue(standIn.awaitUntil { top(activity).shownTexts().containsAll(listOf("Welcome to the company", "Benefits")) })

        top(activity).tapText("Welcome to the company")
        // An article shows its own title together with its child articles.
        assertTrue(standIn.awaitUntil { title(activity) == "Welcome to the company" && "Your first week" in top(activity).shownTexts() })
        top(activity).tapText("Your first week")
        assertTrue(standIn.awaitUntil { title(activity) == "Your first week" })

        activity.onBackPressed()
        // A never-true condition, used only to let the pop settle before the title is read.
        standIn.awaitUntil(500) { false }
        assertEquals("Welcome to the company", title(activity))
        activity.onBackPressed()
        standIn.awaitUntil(500) { false }
        // The second back press returns to the app's article list.
        assertTrue("Benefits" in top(activity).shownTexts())
        assertTrue(standIn.backend.requests.any { it.contains("/apps/app-hr-wiki/wiki/articles/w-first-week") })
    }
}
