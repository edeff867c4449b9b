/*
 * Emits loading states and waits for the first app-language value for the page and item. It then
 * runs AppItemFetchFlow and passes its values to CommentFlowCollector.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.community.SearchLoading

internal suspend fun FlowCollector<Any?>.ItemLoadFlow(
    repository: AppTranslationRepository,
    pageId: String,
    itemId: String,
    language: String,
    contentType: String
) {
    emit(SearchLoading())

    // waits for the first stored value before loading
    repository.appsDao.observeAppLanguage(pageId, itemId).first()

    emit(SearchLoading())

    // The fetch runs on repository.coroutineContext, while collection stays in the caller's
    // context.
    val appItemFlow = flow<Any?> { AppItemFetchFlow(repository, contentType, language) }
        .flowOn(repository.coroutineContext)
    appItemFlow.collect(
        CommentFlowCollector(this, repository, pageId, itemId, 0))
}
