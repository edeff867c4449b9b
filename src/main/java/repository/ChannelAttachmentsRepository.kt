package repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

/**
 * The attachments shared in a channel.
 */
class ChannelAttachmentsRepository(
    val api: CoyoApiInterface
) {
    /** The page [page] (from 0) of the files shared in [channelId], newest first. */
    suspend fun getAttachments(channelId: String, page: Int): ContentResponse<AttachmentResponse> {
        val response = api.getAttachments(channelId, page)
        return response.body()?.takeIf { response.isSuccessful } ?: throw UnsuccessfulRequestException
    }
}
