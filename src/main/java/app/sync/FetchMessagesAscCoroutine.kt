/*
 * Requests one page of up to 200 messages for the owner's channel, sorted by updatedId ascending
 * and starting after the channel's afterId.
 */
package app.sync

import dc.ChannelSyncState
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response as ApiResponse

class FetchMessagesAscCoroutine(private val owner: MessageSyncTask, private val channel: ChannelSyncState) :
    suspend (CoroutineScope) -> ApiResponse<*> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<*> =
        owner.apiClient.getMessages(owner.channelId, null, 200, "updatedId,ASC", null, channel.afterId, null)
}
