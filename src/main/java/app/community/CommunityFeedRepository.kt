package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The timeline of a community.
 */
class CommunityFeedRepository(
    val api: CoyoApiInterface,
    val pageRepository: Any?,
    val channelRepository: Any?
)
