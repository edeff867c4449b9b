package app.story

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The stories of the tenant.
 */
class SocialStoryRepository(
    val api: CoyoApiInterface
)
