/*
 * Exercises the blog article screen, opened with the extras a news row passes, through liking,
 * subscribing, translating, commenting, poll votes and the web file chooser. Each test signs Anna
 * in with named permissions via signInHolding and acts through views, toolbar menu ids or
 * ArticleFragment methods. Results are checked in the store's collections and in the backend's
 * recorded request lines, which are matched by prefix. The German tests call signInReadingGerman
 * before opening the screen, because the language is written to the stored user and only reaches
 * the session through the start sync.
 */
package com.quaranix.messenger.android.feature.home.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.feeds.ArticleFragment
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.signInHolding
import com.quaranix.messenger.android.feature.home.syncAtStart
import androidx.appcompat.widget.Toolbar
import standin.shownTexts
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class BlogArticlesActivityTest {
    @get:Rule val standIn = StandIn()

    /** The article screen as a tap on a news row opens it. */
    private fun openArticle(id: String): BlogArticlesActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BlogArticlesActivity::class.java)
            .putExtra("newsItem", NewsItem(id, "u-anna", "app-news"))
            .putExtra("openSubComment", false)
            .putExtra("mainCommentId", null as String?)
        return Robolectric.buildActivity(BlogArticlesActivity::class.java, intent).setup().get()
    }

    /**
     * An unchecked cast: the test fails if the container holds no ArticleFragment.
     */
    private fun article(screen: BlogArticlesActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.articlesFragmentContainer) as ArticleFragment

    @Test
    fun blogArticle() {
        standIn.signInHolding("anna", "ACCESS_APPS", "CREATE_COMMENT", "LIKE")
        val screen = openArticle("art-canteen")
        val body = screen.findViewById<TextView>(R.id.articleBody)
        // awaitUntil returns whether the condition came true within its wait, so a timeout shows
        // up as a failed assertTrue rather than an exception.
        assertTrue(standIn.awaitUntil { body.text.toString().contains("The canteen reopens on Monday") })

        screen.findViewById<View>(R.id.likeContainer).performClick()
        assertTrue(standIn.awaitUntil {
            // optString gives an empty string for a missing key, so incomplete records simply
            // don't match.
            standIn.store.list("likes").any { it.optString("targetId") == "art-canteen" && it.optString("senderId") == "u-anna" }
        })

        screen.findViewById<View>(R.id.socialSubscribeButton).performClick()
        assertTrue(standIn.awaitUntil {
            standIn.store.list("subscriptions").any { it.optString("targetId") == "art-canteen" && it.optString("senderId") == "u-anna" }
        })

        // The translate entry asks the backend to translate the article's texts.
        val toolbar = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Runs the same handler as tapping the toolbar's translate entry. The flags value 0 asks
        // for no extra behaviour.
        toolbar.menu.performIdentifierAction(R.id.translate, 0)
        // Matched by prefix only: the path continues after the article id, for example with
        // html_content as in the summer-article test.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("POST /web/translation/translate/art-canteen/") } })
        // The article's loaders ask only for its own sender and app, as the news row handed them on.
        val asked = standIn.backend.requests.filter { it.startsWith("GET /web/senders/") }
        // The isNotEmpty check is needed because all() on an empty list is true, which would pass
        // even if no sender request was made.
        assertTrue(asked.isNotEmpty() && asked.all { it.startsWith("GET /web/senders/u-anna/apps/app-news") })
        // No toast was shown, so none of these actions surfaced an error.
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    /** Anna reads in German; the app's start syncs her language and the translation feature. */
    private fun signInReadingGerman() {
        // The non-null assertion fails the test if the store has no user with that login.
        standIn.store.userByLogin("anna")!!.put("language", "DE")
        standIn.signInHolding("anna", "ACCESS_APPS", "CREATE_COMMENT")
        standIn.syncAtStart()
    }

    @Test
    fun theArticleIsTranslatedAndCommentedFromItsSheet() {
        signInReadingGerman()
        val screen = openArticle("art-canteen")
        val body = screen.findViewById<TextView>(R.id.articleBody)
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(standIn.awaitUntil { body.text.contains("The canteen reopens on Monday") })
        toolbar.menu.performIdentifierAction(R.id.translate, 0)
        // Both the toolbar title and the body must switch, so a translation of only one of them
        // fails the test.
        assertTrue(standIn.awaitUntil { toolbar.title == "Die Kantine öffnet wieder" && body.text.contains("Die Kantine öffnet am Montag") })

        // The comments fragment is nested inside the article fragment, so it is reached through
        // that fragment's childFragmentManager.
        val comments = screen.supportFragmentManager.findFragmentById(R.id.articlesFragmentContainer)!!
            .childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        // Typing waits for the input box to become visible.
        assertTrue(standIn.awaitUntil { comments.binding.inputBox.visibility == View.VISIBLE })
        comments.binding.inputBox.binding.messageInputView.setText("Guten Appetit")
        val send = screen.findViewById<View>(R.id.actionButton)
        send.performClick()
        // The check only needs at least one matching stored comment, so it holds whether or not
        // the second click sends a duplicate.
        send.performClick()
        assertTrue(standIn.awaitUntil { standIn.store.list("comments").any { it.optString("message") == "Guten Appetit" && it.optString("targetId") == "art-canteen" && it.optString("targetType") == "blog-article" } })
    }

    @Test
    fun theArticlesWidgetsShowAndAnArticleWithoutTranslationKeepsItsText() {
        signInReadingGerman()
        val screen = openArticle("art-summer")
        // Rendered texts are trimmed because surrounding whitespace would otherwise defeat the
        // exact match.
        assertTrue(standIn.awaitUntil { screen.window.decorView.shownTexts().map { it.trim() }.containsAll(listOf("What should we grill?", "Bring your own plates.")) })
        // The widgets are loaded by a request scoped to the user and to the article as parent.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/widget-layouts/u-anna?parentId=art-summer") })

        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.translate, 0)
        // The translate request is made, but the title and body below must stay in their own
        // language.
        assertTrue(standIn.awaitUntil { standIn.backend.requests.any { it.startsWith("POST /web/translation/translate/art-summer/html_content") } })
        assertTrue(standIn.awaitUntil { toolbar.title == "Summer party" })
        assertEquals("The summer party is on 4 July.", screen.findViewById<TextView>(R.id.articleBody).text.toString().trim())
    }

    @Test
    fun aPollVoteIsStoredAndAnUnknownAnswerRefused() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val fragment = article(openArticle("art-summer"))
        val outcome = mutableListOf<String>()
        // Records each answer in order, so the test can tell which call was voted and which was
        // refused.
        val callback = object : app.widgets.WidgetUiCallback {
            override fun onSuccess(response: com.quaranix.messenger.android.io.model.receive.WidgetResponse?) { outcome += "voted" }
            override fun onError(message: String?) { outcome += "refused" }
        }
        // Changing the option id and the third argument, as in the second call, makes the backend
        // refuse the vote.
        fragment.onWidgetClick("poll-food", "opt-corn", null, 0, callback)
        assertTrue(standIn.awaitUntil { outcome.isNotEmpty() })
        assertEquals(listOf("voted"), outcome)
        assertEquals(listOf("poll-food/opt-corn/u-anna"), standIn.store.list("pollVotes").map {
            it.optString("widgetId") + "/" + it.optString("optionId") + "/" + it.optString("userId")
        })

        fragment.onWidgetClick("poll-food", "opt-steak", "No such answer", 0, callback)
        assertTrue(standIn.awaitUntil { outcome.size == 2 })
        assertEquals("refused", outcome[1])
        // The refused vote stored nothing, so the first vote is still the only one.
        assertEquals(1, standIn.store.list("pollVotes").size)
    }

    @Test
    fun theWebFileChooserGetsThePickedFile() {
        standIn.signInHolding("anna", "ACCESS_APPS")
        val fragment = article(openArticle("art-summer"))
        var picked: Array<Uri>? = null
        // The fragment keeps the web view's pending file callback in fileChooserState, and request
        // code 1 routes the result to it.
        fragment.fileChooserState.filePathCallback = android.webkit.ValueCallback { picked = it }
        fragment.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/plan.pdf")))
        assertEquals(listOf(Uri.parse("content://files/plan.pdf")), picked?.toList())

        // A cancelled pick answers nothing, once.
        fragment.fileChooserState.filePathCallback = android.webkit.ValueCallback { picked = it }
        fragment.onActivityResult(1, Activity.RESULT_CANCELED, null)
        // picked held a list from the first pick, so null here shows that the callback was called
        // with null.
        assertEquals(null, picked)
        // The callback is cleared after it answers, so a later result can't reach it again.
        assertEquals(null, fragment.fileChooserState.filePathCallback)
    }
}
