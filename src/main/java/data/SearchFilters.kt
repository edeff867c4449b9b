package data

import android.content.res.Resources

/**
 * The filters the search offers, with their labels from the app's resources.
 */
class SearchFilters(val resources: Resources) {
    private val selected = LinkedHashMap<String, MutableSet<String>>()

    fun select(filterType: String, value: String) {
        selected.getOrPut(filterType) { LinkedHashSet() }.add(value)
    }

    fun clear() = selected.clear()

    val selection: Map<String, Set<String>> get() = selected
}
