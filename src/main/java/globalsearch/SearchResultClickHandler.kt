package globalsearch

import searchitems.SearchItem

/** Opens what a global search result points at. */
interface SearchResultClickHandler {
    fun onSearchResultClicked(item: SearchItem)
}
