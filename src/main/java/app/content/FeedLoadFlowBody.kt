package app.content

import app.feeds.TimelineType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of the flow of a feed's apps (its tabs), as [feedLoadFlow] builds it: the loading states
 * first, then the apps of [senderId] for the app [appId]. A feed type that is no TimelineType
 * counts as the personal timeline.
 */
class FeedLoadFlow(
    private val appsRepository: AppTranslationRepository,
    private val senderId: String,
    private val appId: String,
    private val feedType: Any?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val timelineType = feedType as? TimelineType ?: TimelineType.PERSONAL_TIMELINE
        collector.emitAll(feedLoadFlow(appsRepository, appId, senderId, timelineType))
    }
}
