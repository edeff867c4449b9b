package com.quaranix.messenger.android.feature.search

/**
 * The category lists the search screen offers as filters; [value] is the collection the backend
 * serves them under.
 */
enum class SearchFilterTypes(val value: String) {
    PAGE("page-categories"),
    COMMUNITY("workspace-categories")
}
