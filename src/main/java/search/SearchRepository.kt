package search

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Searches colleagues and content.
 */
class SearchRepository(
    val api: CoyoApiInterface
)
