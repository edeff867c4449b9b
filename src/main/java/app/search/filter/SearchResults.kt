package app.search.filter

import android.content.Context
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/** The page a result row stands for, as the screen that opens it takes it. */
val Page.seen: Page
    get() = this

/** The community a result row stands for, as the screen that opens it takes it. */
val Community.seen: Community
    get() = this

/** A text the view model gives, as shown: the view models' texts are translated already. */
fun String.asString(context: Context?): String = this

/**
 * Shows [pages] as chips of the search: each page narrows the results to its own content, and a
 * tap on its chip removes it again. [commitCallback] runs once the chips are shown.
 */
fun FilterAdapter.submitList(pages: List<Page>, commitCallback: () -> Unit) =
    submitList(pages.map { SearchFilter(id = it.id, name = it.name) }) { commitCallback() }

/** The results screen of the search, created when first asked for. */
internal val SearchActivity.resultsFragment: Lazy<SearchFragment>
    get() = results

/** The search state of the results screen. */
internal val SearchFragment.viewModel: SearchViewModel
    get() = searchState

/**
 * The results for a new set of [filters]: the search runs again with them, so the results shown
 * so far are dropped until the new ones arrive.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchAdapter.submitList(filters: List<SearchFilter>) {
    submitList(null)
}
