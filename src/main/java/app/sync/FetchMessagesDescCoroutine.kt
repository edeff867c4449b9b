/*
 * Requests one page of up to 200 messages for the owner's channel, sorted by updatedId descending
 * and bounded by the channel's beforeId.
 */
package app.sync

import dc.ChannelSyncState
import kotlinx.coroutines.CoroutineScope
import app.util.ChannelStateConstants
import retrofit2.Response as ApiResponse

class FetchMessagesDescCoroutine(private val owner: MessageSyncTask, private val channel: ChannelSyncState) : suspend (CoroutineScope) -> ApiResponse<*> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<*> {
        // A channel still equal to the initial state sends no beforeId, so its first request is
        // unbounded and starts at the highest updatedId.
        return owner.apiClient.getMessages(
            owner.channelId,
            null,
            200,
            "updatedId,DESC",
            null,
            null,
            if (channel == ChannelStateConstants.initialState()) null else channel.beforeId
        )
    }
}
