package com.quaranix.messenger.android.feature.bookmark

/**
 * The screen the rows of the saved items list belong to; a tapped row opens its item there
 * (see [SavedBookmarkActivity.openBookmarkItem]).
 */
interface BookmarkListener
