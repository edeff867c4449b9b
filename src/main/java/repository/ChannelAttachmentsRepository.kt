package repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The attachments shared in a channel.
 */
class ChannelAttachmentsRepository(
    val api: CoyoApiInterface
)
