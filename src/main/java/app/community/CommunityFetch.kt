/*
 * Loads one community from the API, caches it through the DAO and then passes the successful
 * response on to a flow collector.
 */
package app.community

import app.content.successBody
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import kotlinx.coroutines.flow.FlowCollector
import mapper.toCommunity

class CommunityFetch(
    private val repository: CommunityRepository,
    private val communityId: String,
    private val collector: FlowCollector<ApiResponse>,
) {
    suspend fun run() {
        val response = repository.api.getCommunity(communityId = communityId, accept = "*")
        // A failed response is neither cached nor emitted, so the collector then receives nothing.
        if (response.isSuccessful) {
            response.successBody<CommunityItemResponse>()
                ?.toCommunity()
                ?.let { repository.communityDao.addOrReplaceCommunity(it) }
            collector.emit(response)
        }
    }
}
