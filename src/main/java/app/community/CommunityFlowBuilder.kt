package app.community

import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Body of a flow that emits a community fetched from the backend by its id, or by its slug when
 * the id finds none (null when neither does). [completion] is not used.
 */
class CommunityFlowBuilder(
    completion: Continuation<*>?,
    private val communityRepository: CommunityRepository,
    private val communityId: String,
    private val slug: String,
) : suspend (FlowCollector<Community?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Community?>) {
        val community = communityRepository.fetchCommunity(communityId)
            ?: if (slug != communityId) communityRepository.fetchCommunity(slug) else null
        collector.emit(community)
    }
}
