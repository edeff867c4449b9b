package app.search.filter

import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page

/** Opens a page picked from the search results. */
interface PageClickListener {
    fun openPage(pageItem: Page)

    /** A tap on the page's row. */
    fun onPageClicked(pageItem: Page) = openPage(pageItem)
}

/** Opens a community picked from the search results. */
interface CommunityClickListener {
    fun openCommunity(item: Community)

    /** A tap on the community's row. */
    fun onCommunityClicked(item: Community) = openCommunity(item)
}
