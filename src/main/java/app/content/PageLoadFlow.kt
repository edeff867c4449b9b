/*
 * Emits a loading marker, waits for the first value of the community's local pages, emits a second
 * marker, then runs SafePageFlow on the repository's coroutine context and hands each value to
 * PageFlowCollector.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.community.SearchLoading

internal class PageLoadFlow(
    private val repository: PageRepository,
    private val communityKey: String,
    private val pageId: String
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(SearchLoading())
        repository.pageDao.observeByCommunityKey(communityKey).first()
        collector.emit(SearchLoading())
        flow { SafePageFlow(repository, pageId).run(this) }
            .flowOn(repository.coroutineCtx)
            .collect(PageFlowCollector(collector, repository, communityKey))
    }
}
