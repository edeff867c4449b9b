package com.quaranix.messenger.android.feature.cybetor

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import app.ralroto.WikiAppFragment
import cybetor.CybeTorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class PageDetailsTest {
    @get:Rule val standIn = StandIn()

    /** Opens the page [id] as the pages list does. */
    private fun openPage(id: String) = Robolectric.buildActivity(CybeTorActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), CybeTorActivity::class.java).putExtra("pageItemId", id)).setup().get()

    /** The page's tab of [type], once its view is made: the tabs are fragments of the page's feeds. */
    private fun <T : Fragment> tabOf(page: CybeTorActivity, type: Class<T>): T {
        fun find(fragments: List<Fragment>): T? = fragments.filterIsInstance(type).firstOrNull()
            ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        assertTrue(standIn.awaitUntil(10_000) { find(page.supportFragmentManager.fragments)?.view != null })
        return find(page.supportFragmentManager.fragments)!!
    }

    @Test
    fun aPageOpenedByItsIdShowsItsNameAndFollowersFromTheBackend() {
        standIn.signIn("anna")
        // As the global search and the navigator open a page.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CybeTorActivity::class.java).putExtra("pageItemId", "p-it")
        val page = Robolectric.buildActivity(CybeTorActivity::class.java, intent).setup().get()
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(page.window.decorView).containsAll(listOf("IT Service Desk", "Public · 0 followers")) })
        assertTrue(standIn.backend.requests.contains("GET /web/pages/p-it?_permissions=*"))

        // A page the backend does not know shows nothing of another page.
        val missing = Robolectric.buildActivity(CybeTorActivity::class.java, Intent(intent).putExtra("pageItemId", "p-gone")).setup().get()
        standIn.awaitUntil(1000) { false }
        assertTrue(shownTexts(missing.window.decorView).none { it == "IT Service Desk" })
    }

    @Test
    fun aPagesInfoTabShowsItsDetails() {
        standIn.signIn("anna")
        // The page's "page_info" app is a tab of its feeds, holding the page's info.
        val info = tabOf(openPage("p-it"), CybeTorFragment::class.java)
        assertTrue(standIn.awaitUntil(10_000) { info.binding.pageDescription.text.toString() == "Devices, accounts and outages" })
        assertTrue(shownTexts(info.requireView()).contains("Services"))
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/senders/p-it/apps") })

        // Not followed by anna, the button offers to follow; a tap follows the page.
        assertTrue(standIn.awaitUntil { info.binding.buttonEvtaRiaTextView.text.toString() == "Follow" })
        info.binding.buttonEvtaRia.performClick()
        assertTrue(standIn.awaitUntil { info.binding.buttonEvtaRiaTextView.text.toString() == "Unfollow" })
        assertTrue(standIn.store.list("subscriptions").any { it.optString("userId") == "u-anna" && it.optString("targetId") == "p-it" })
        // Opened again, the page as loaded shows it is followed.
        val loads = standIn.backend.requests.count { it == "GET /web/pages/p-it?_permissions=*" }
        val again = openPage("p-it")
        assertTrue(standIn.awaitUntil { standIn.backend.requests.count { it == "GET /web/pages/p-it?_permissions=*" } > loads })
        standIn.awaitUntil(1000) { false }
        val infoAgain = tabOf(again, CybeTorFragment::class.java)
        assertTrue(standIn.awaitUntil { infoAgain.binding.buttonEvtaRiaTextView.text.toString() == "Unfollow" })
    }

    @Test
    fun aPagesWikiTabListsItsArticles() {
        standIn.signIn("anna")
        val wiki = tabOf(openPage("p-hr"), WikiAppFragment::class.java)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(wiki.requireView()).containsAll(listOf("Welcome to the company", "Benefits")) })
        assertTrue(standIn.backend.requests.any { it.contains("/apps/app-hr-wiki/wiki/articles") })
    }
}
