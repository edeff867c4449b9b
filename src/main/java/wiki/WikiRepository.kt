package wiki

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The wikis of the tenant.
 */
class WikiRepository(
    val api: CoyoApiInterface
)
