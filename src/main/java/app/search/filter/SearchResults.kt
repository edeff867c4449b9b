package app.search.filter

import android.content.Context
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page

/** The page a result row stands for, as the screen that opens it takes it. */
val Page.seen: Page
    get() = this

/** The community a result row stands for, as the screen that opens it takes it. */
val Community.seen: Community
    get() = this

/** A text the view model gives, as shown: the view models' texts are translated already. */
fun String.asString(context: Context?): String = this

/** The results screen of the search, created when first asked for. */
internal val SearchActivity.resultsFragment: Lazy<SearchFragment>
    get() = results

/** The search state of the results screen. */
internal val SearchFragment.viewModel: SearchViewModel
    get() = searchState
