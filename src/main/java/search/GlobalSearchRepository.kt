package search

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The global search over all content.
 */
class GlobalSearchRepository(
    val api: CoyoApiInterface
)
