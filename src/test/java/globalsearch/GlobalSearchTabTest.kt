/*
 * Drives the global search tab of HomeActivity. A term is sent to the grouped search endpoint when
 * the keyboard action fires, and the results appear in the recycler. A newer term cancels a search
 * still running, a result row opens its page, and a term with no hits shows the empty text. The
 * backend store's lock is held for one stretch so an answer stays pending and both the progress
 * state and the cancellation can be observed.
 */
package globalsearch

import android.view.inputmethod.EditorInfo
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import app.community.SearchSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Selecting this navigation item id is expected to show the fragment tagged
        // tag_global_search_fragment.
        home.binding.bottomNavigation.selectedItemId = 2
        val tab = home.supportFragmentManager.findFragmentByTag("tag_global_search_fragment") as SearchFragment
        val results = tab.binding.resultsRecycler

        // The keyboard's own action on the field starts the search.
        tab.binding.searchInput.setText("service")
        // Masking imeOptions down to its action bits sends the field's own configured action.
        tab.binding.searchInput.onEditorAction(tab.binding.searchInput.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(results).contains("IT Service Desk") })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/search/grouped?") && "term=service" in it })

        tab.binding.searchInput.setText("club")
        // Sending IME_ACTION_SEARCH directly also starts a search.
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(results).containsAll(listOf("Book Club", "Running Club")) })

        // While the stand-in holds the answer back, the tab shows its progress and no empty text,
        // and a new term replaces the search still running.
        synchronized(standIn.backend.store) {
            tab.binding.searchInput.setText("zzz")
            tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The zzz request appears in the log, so that search has started while its answer
            // waits.
            assertTrue(standIn.awaitUntil { standIn.backend.requests.any { "term=zzz" in it } })
            assertTrue(tab.binding.loadingProgress.isShown)
            assertFalse(tab.binding.emptyText.isShown)
            // The running job is captured before the next term is entered, so its cancellation can
            // be checked afterwards.
            val zzz = tab.viewModel.searchJob!!
            tab.binding.searchInput.setText("service")
            tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The new search cancels the captured job at once, without waiting for its answer.
            assertTrue(zzz.isCancelled)
        }
        // Once the lock is released, the source must hold a SearchSuccess whose rows match the
        // newer term, not the cancelled zzz.
        assertTrue(standIn.awaitUntil(10_000) { tab.viewModel.searchResultsSource.value is SearchSuccess && shownTexts(results).contains("IT Service Desk") })
        assertFalse(tab.binding.emptyText.isShown)
        // Picks the first child whose shown texts include the entry, rather than relying on a
        // fixed position.
        val row = (0 until results.childCount).map { results.getChildAt(it) }.first { "IT Service Desk" in shownTexts(it) }
        row.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CybeTorActivity::class.java.name, next.component!!.className)
        // The page item id passed on comes from the search hit.
        assertEquals("p-it", next.getStringExtra("pageItemId"))

        tab.binding.searchInput.setText("zzz")
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty successful result, rather than an error, is what brings up the empty text.
        assertTrue(standIn.awaitUntil(10_000) { tab.viewModel.searchResultsSource.value is SearchSuccess && results.childCount == 0 })
        assertTrue(tab.binding.emptyText.isShown)
        assertEquals("Nothing was found for this term.", tab.binding.emptyText.text)
    }
}
