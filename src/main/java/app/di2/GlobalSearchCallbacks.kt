package app.di2

/**
 * Taps in the global search results: show all results of one type, or open one result.
 */
interface GlobalSearchCallbacks : globalsearch.SearchResultClickHandler {
    fun onShowAll(type: String) {}

    fun onSearchResultClicked(result: Any) {}

    override fun onSearchResultClicked(item: searchitems.SearchItem) = onSearchResultClicked(item as Any)
}
