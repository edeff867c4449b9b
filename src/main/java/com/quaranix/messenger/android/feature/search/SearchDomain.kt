package com.quaranix.messenger.android.feature.search

/**
 * What the search screen looks for: communities or pages.
 */
enum class SearchDomain {
    COMMUNITY,
    PAGE
}
