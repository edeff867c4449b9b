/*
 * Drives page search from the home screen's global search tab into SearchActivity and through its
 * filter screen. The term "e" is typed and show-all for pages is pressed. The intent this starts
 * builds SearchActivity, whose results fragment must show all three expected pages and keep the
 * term in its bar. Choosing the Company category in the filter fragment and applying it must leave
 * only the first two pages, in order, and send a pages request carrying that category.
 */
package com.quaranix.messenger.android.feature.search

import android.widget.CheckedTextView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.search.filter.SearchFilterFragment
import app.search.filter.SearchFragment
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class PageSearchTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun showAllSearchesPagesForTheTermAndAChosenCategoryNarrowsTheList() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The cast on the next line fails unless selecting this item put the global search tab
        // under the tag looked up.
        home.binding.bottomNavigation.selectedItemId = 2
        // Two SearchFragment types meet here. The home tab is the globalsearch one, while the
        // results in SearchActivity use the imported app.search.filter one.
        val tab = home.supportFragmentManager.findFragmentByTag("tag_global_search_fragment") as globalsearch.SearchFragment
        tab.binding.searchInput.setText("e")
        tab.onShowAllClicked(searchitems.SearchCategory.PAGES)

        // The intent started by show-all carries the term and category into SearchActivity.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val results = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val list = results.requireView().findViewById<RecyclerView>(R.id.pageList)
        val all = listOf("Company News", "Human Resources", "IT Service Desk")
        assertTrue(standIn.awaitUntil { shownTexts(list).containsAll(all) })
        assertEquals("e", results.requireView().findViewById<EditText>(R.id.searchBar).text.toString())

        results.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuSearchFilters, 0)
        // The menu action only queues the fragment transaction, and executing it makes the filter
        // fragment findable.
        activity.supportFragmentManager.executePendingTransactions()
        val filters = activity.supportFragmentManager.fragments.filterIsInstance<SearchFilterFragment>().single()
        val rows = filters.requireView().findViewById<RecyclerView>(R.id.resultsList)
        assertTrue(standIn.awaitUntil { shownTexts(rows).containsAll(listOf("Company", "Services")) })

        (0 until rows.childCount).map { rows.getChildAt(it) as CheckedTextView }.single { it.text == "Company" }.performClick()
        filters.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuApplyFilters, 0)
        // Runs the main-looper tasks due within the next 400 ms, so work posted with a delay after
        // applying gets to run.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        // filter keeps the shown order, so the remaining pages must be the first two of the full
        // list in the same order, with the third gone.
        assertTrue(standIn.awaitUntil { shownTexts(list).filter { it in all } == all.take(2) })
        // The request log shows that the category id went out as filters=cat-company.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/pages?") && "filters=cat-company" in it })
    }
}
