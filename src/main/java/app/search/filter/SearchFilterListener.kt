package app.search.filter

import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * Reacts to changes of the chosen search filters: a filter chip removed from the results screen,
 * or a filter unticked in the filter list.
 */
interface SearchFilterListener {
    fun removeFilter(searchFilter: SearchFilter) = Unit

    fun onItemUnselected(searchFilter: SearchFilter) = Unit
}
