/*
 * Drives the pages list end to end. It opens the list from the home screen's menu and pages in
 * more rows as the end scrolls into view. It then follows and unfollows a page, opens a page and
 * rebuilds the list's view. Following is checked both in the backend's subscription records and on
 * the button text, so the two must agree after each click.
 */
package app.evtaria

import android.widget.Button
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.home.signInHolding
import com.quaranix.messenger.android.feature.home.startHome
import com.quaranix.miko.engage.android.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class PagesListTest {
    @get:Rule val standIn = StandIn()

    /**
     * Each added page is public and published, uses its id as its slug, and has the same created
     * and modified time.
     */
    private fun addPage(id: String, name: String) {
        standIn.store.list("pages") += JSONObject().put("id", id).put("slug", id).put("displayName", name).put("description", "About $name")
            .put("visibility", "PUBLIC").put("created", 1750000000000).put("modified", 1750000000000).put("published", true)
    }

    /**
     * Reads the backend store directly: true while a subscriptions entry links the signed-in user
     * to the page as its target.
     */
    private fun subscribed(pageId: String) = standIn.store.list("subscriptions").any { it.optString("userId") == "u-anna" && it.optString("targetId") == pageId }

    @Test
    fun thePagesListPagesFollowsUnfollowsAndOpensAPage() {
        // Fifteen pages: the list fetches twelve, then the rest when its end shows.
        for (i in 10..21) addPage("p-x$i", "Zone $i")
        // Anna follows Human Resources already: the fetched list shows it so.
        standIn.store.list("subscriptions") += JSONObject().put("userId", "u-anna").put("senderId", "p-hr").put("targetId", "p-hr").put("targetType", "page")
        standIn.signInHolding("anna", "ACCESS_APPS", "ACCESS_COLLEAGUE_LIST")
        val home = standIn.startHome()
        // Selecting item 4 brings up the menu navigation fragment, which is found next by its tag.
        home.binding.bottomNavigation.selectedItemId = 4
        val menu = home.hostFragmentManager.findFragmentByTag("tag_menu_navigations_fragment") as MenuNavigationsFragment
        standIn.awaitUntil { menu.isVisible }
        val rows = home.findViewById<android.view.ViewGroup>(R.id.menuNavigationsList)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { shownTexts(it) == listOf("Pages") }.performClick()
        // The Pages row opens the list as a child fragment of the menu fragment.
        assertTrue(standIn.awaitUntil { menu.childFragmentManager.fragments.any { it is EvtaRiaFragment } })
        val fragment = menu.childFragmentManager.fragments.first { it is EvtaRiaFragment } as EvtaRiaFragment
        val list = fragment.binding.recyclerView
        // Allows up to ten seconds for the first fetch to show pages that were already in the
        // store.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(list).containsAll(listOf("Company News", "IT Service Desk", "Human Resources")) })
        // The first fetch starts at offset 0 with 12 per page, so the next one must start at
        // offset 12.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/pages?") && "_offset=0" in it && "_pageSize=12" in it })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the last row triggers the next fetch; 12 rows plus the 3 it brings make 15.
        assertTrue(standIn.awaitUntil(10_000) { list.adapter!!.itemCount == 15 })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/pages?") && "_offset=12" in it })
        list.scrollToPosition(0)
        // A condition that never holds turns awaitUntil into a fixed wait of its timeout, which
        // lets the scroll back to the top lay out the first rows.
        standIn.awaitUntil(500) { false }

        // Searches only laid-out children, hence the scroll back to the top before rows are looked
        // up by name.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { name in shownTexts(it) }
        // Walks the row's view tree level by level, each level being the children of the one
        // before, until a level is empty, and takes the first Button found.
        fun button(name: String) = generateSequence(listOf(row(name))) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<Button>().first()
        assertEquals("Unfollow", button("Human Resources").text.toString())
        assertEquals("Follow", button("IT Service Desk").text.toString())
        // Each click must change both the store and the button text; the second click removes the
        // subscription again.
        button("IT Service Desk").performClick()
        assertTrue(standIn.awaitUntil { subscribed("p-it") })
        assertTrue(standIn.awaitUntil { button("IT Service Desk").text.toString() == "Unfollow" })
        button("IT Service Desk").performClick()
        assertTrue(standIn.awaitUntil { !subscribed("p-it") })
        assertTrue(standIn.awaitUntil { button("IT Service Desk").text.toString() == "Follow" })


        row("Company News").performClick()
        // The page opens by its id, p-news, passed as pageItemId.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        assertEquals("p-news", next.getStringExtra("pageItemId"))

        // The view is destroyed and made again, as on the way back from the back stack.
        menu.childFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Detach and attach with commitNow take effect at once, so the recycler view checked next
        // belongs to the new view and must fill again.
        menu.childFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(standIn.awaitUntil(10_000) { "Company News" in shownTexts(fragment.binding.recyclerView) })
    }
}
