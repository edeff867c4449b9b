package app.search.filter

/**
 * The screen that hosts the search and filter fragments; closing the search closes it.
 */
interface SearchFilterHost {
    fun finish()
}
