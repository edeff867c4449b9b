package com.quaranix.messenger.android.feature.globalsearch.model

/** One group of the grouped global search results. */
typealias GlobalSearchGroupedUiModel = ea.SearchGroup
