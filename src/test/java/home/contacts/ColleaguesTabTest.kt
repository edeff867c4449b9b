/*
 * Tests the colleagues tab of HomeActivity. After sign-in, the synced user list is fetched from
 * the backend and shown without the signed-in user. The search view in the menu filters the list,
 * and a term with no match swaps the list for the empty view. Clearing the term brings the list
 * back, and tapping a row opens the contact details for that user.
 */
package home.contacts

import androidx.appcompat.widget.SearchView
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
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

@RunWith(RobolectricTestRunner::class)
class ColleaguesTabTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun theColleaguesTabListsTheSyncedColleaguesSearchesThemAndOpensOne() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting this navigation item id is expected to show the fragment tagged
        // tag_contacts_fragment.
        home.binding.bottomNavigation.selectedItemId = 3
        val tab = home.supportFragmentManager.findFragmentByTag("tag_contacts_fragment") as ContactsFragment
        val list = tab.binding.contactsFragmentRecyclerView
        // The user is not among the colleagues.
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(list).containsAll(listOf("Ben Carter", "Carla Diaz")) })
        assertTrue("Anna Berg" !in shownTexts(list))
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/users?") })
        // The sync is over, and the tab no longer shows it as running.
        assertTrue(standIn.awaitUntil { !tab.requireView().isActivated })

        // Rebuilding the options menu creates the item the tab keeps in searchMenuItem. The short
        // wait that follows lets it be set before setQuery is called on its view.
        home.invalidateOptionsMenu()
        standIn.awaitUntil(500) { false }
        (tab.searchMenuItem!!.actionView as SearchView).setQuery("carl", false)
        // setQuery with submit false filters as the text changes. A lowercase term matches a
        // capitalised name, so the filter ignores case.
        assertTrue(standIn.awaitUntil { shownTexts(list).let { "Carla Diaz" in it && "Ben Carter" !in it } })
        (tab.searchMenuItem!!.actionView as SearchView).setQuery("nobody", false)
        // No match: the empty state shows instead of the list.
        assertTrue(standIn.awaitUntil { tab.binding.emptyView.isShown && !list.isShown })
        (tab.searchMenuItem!!.actionView as SearchView).setQuery("", false)
        // An empty query restores the full list.
        assertTrue(standIn.awaitUntil { list.isShown && shownTexts(list).containsAll(listOf("Ben Carter", "Carla Diaz")) })

        // The first row must belong to the user with id u-ben, which ties the test to the list's
        // order.
        list.getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("u-ben", next.getStringExtra("contactId"))
    }
}
