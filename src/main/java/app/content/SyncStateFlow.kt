/*
 * Emits a loading marker, then serves cached news for the target if any exists; otherwise it emits
 * a second marker, runs MessageSyncer on the repository's coroutine context and passes its output
 * to BlogSaveCollector.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.community.SearchLoading
import app.util.MappedFlow

internal class SyncStateFlow(
    private val repository: ContentTranslationRepository,
    private val targetId: String,
    private val forceRefresh: Boolean,
    private val title: String,
    private val ownerId: String,
    private val locale: String,
    private val includeDrafts: Boolean,
    private val includeArchived: Boolean
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(SearchLoading())
        val cached = repository.newsDao.observeNews(targetId, forceRefresh).first()
        // A null entry and an empty item list both count as no cache. With items present, the DAO
        // flow is observed again and relayed through MappedFlow until that flow ends.
        if (!cached?.items.isNullOrEmpty()) {
            collector.emitAll(MappedFlow(repository.newsDao.observeNews(targetId, forceRefresh), 16))
            return
        }
        collector.emit(SearchLoading())
        flow { MessageSyncer(repository, ownerId, locale, title, includeDrafts).run(this) }
            .flowOn(repository.coroutineContext)
            .collect(BlogSaveCollector(collector, repository, targetId, forceRefresh, includeArchived))
    }
}
