package globalsearch

import android.view.inputmethod.EditorInfo
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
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
class GlobalSearchTabTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun aTermShowsItsResultsGroupedByKindAndATermWithoutHitsTheEmptyState() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = 2
        val tab = home.supportFragmentManager.findFragmentByTag("tag_global_search_fragment") as SearchFragment
        val results = tab.binding.resultsRecycler

        // The keyboard's own action on the field starts the search.
        tab.binding.searchInput.setText("service")
        tab.binding.searchInput.onEditorAction(tab.binding.searchInput.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(results).contains("IT Service Desk") })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/search/grouped?") && "term=service" in it })

        tab.binding.searchInput.setText("club")
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(standIn.awaitUntil { shownTexts(results).containsAll(listOf("Book Club", "Running Club")) })

        tab.binding.searchInput.setText("zzz")
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(standIn.awaitUntil(10_000) { tab.binding.emptyText.isShown && tab.binding.emptyText.text == "Nothing was found for this term." })

        tab.binding.searchInput.setText("service")
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(results).contains("IT Service Desk") })
        val row = (0 until results.childCount).map { results.getChildAt(it) }.first { "IT Service Desk" in shownTexts(it) }
        row.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        assertEquals("p-it", next.getStringExtra("pageItemId"))
    }
}
