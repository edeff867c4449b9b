package app.search.filter

import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * The screen that hosts the search and filter fragments; closing the search closes it, and it
 * opens the pages and communities picked from the results.
 */
interface SearchFilterHost {
    fun finish()

    fun onPageClicked(pageItem: Page)

    fun onCommunityClicked(item: Community)
}
