package ea

/** The kinds of global search results. */
typealias SearchCategory = searchitems.SearchCategory

/**
 * One group of the grouped global search: the results of one [category] with the [count] of all
 * its results (the group holds only the first few). A group without category holds spelling
 * suggestions.
 */
data class SearchGroup(
    val category: SearchCategory?,
    val count: Int,
    val items: List<Any>?
)

/** A spelling suggestion for a search without results. */
data class SearchSuggestion(val text: String)
