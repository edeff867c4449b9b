package content

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The news of pages and communities.
 */
class NewsRepository(
    val api: CoyoApiInterface
)
