package pages

import com.quaranix.messenger.android.io.persistence.data.Page

/** Reacts to a tap on a page in the search results. */
interface SearchClickListener {
    fun onPageClicked(pageItem: Page)
}
