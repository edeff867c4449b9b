package app.model

/**
 * One hit of a search: what was found (its id and type) and the title it is listed under.
 */
data class SearchResult(
    val id: String = "",
    val typeName: String = "",
    val title: String = "",
) {
    companion object {
        /** No hit. */
        @JvmField
        val EMPTY = SearchResult()
    }
}
