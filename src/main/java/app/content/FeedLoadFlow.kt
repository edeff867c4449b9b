/*
 * Emits loading, awaits the first value appsDao yields for appId, emits loading again, then
 * collects AppsFlowRunner's flow into a ContentFlowCollector wired to this outer flow.
 */
package app.content

import app.community.SearchLoading
import app.feeds.TimelineType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

 fun feedLoadFlow(
    repository: AppTranslationRepository,
    appId: String,
    collectionId: String,
    timelineType: TimelineType
): Flow<Any> {

    return flow {
        emit(SearchLoading())

        repository
            .appsDao
            .observeByFeedKey(appId)
            .first()

        emit(SearchLoading())

        // flowOn moves only the runner's work to the repository context, so emissions into this
        // stay in the outer collector's context.
        flow(
            AppsFlowRunner(repository, collectionId, timelineType)
        ).flowOn(repository.coroutineContext).collect(
            ContentFlowCollector(
                repository = repository,
                appId = appId,
                flowCollector = this
            )
        )
    }
}
