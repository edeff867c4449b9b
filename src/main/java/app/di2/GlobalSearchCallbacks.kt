package app.di2

/**
 * Taps in the global search results: show all results of one type, or open one result.
 */
interface GlobalSearchCallbacks {
    fun onShowAll(type: String) {}

    fun onSearchResultClicked(result: Any) {}
}
