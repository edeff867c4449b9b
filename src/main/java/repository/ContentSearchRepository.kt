package repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Searches in content.
 */
class ContentSearchRepository(
    val api: CoyoApiInterface
)
