/*
 * Fetches one blog article, enriches it through two loader and updater pairs, stores it locally
 * and emits the original HTTP response. A failed request or an empty body emits that response at
 * once, with nothing stored, so each path emits exactly one value.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response as ApiResponse

internal suspend fun blogArticleFlow(
    repository: NewsTranslationRepository,
    blogId: String,
    teamId: String,
    locale: String,
    collector: FlowCollector<ApiResponse<BlogItemDetailResponse>>,
    autoSubscribe: Boolean
) {
    val retroItem = repository.api.getArticleDetails("blog", blogId, teamId, locale, "*")
    if (!retroItem.isSuccessful) {
        collector.emit(retroItem)
        return
    }
    // A successful response without a body still reaches the collector, but nothing is enriched or
    // saved.
    val responseItem = ResponseUtils.bodyOrNull(retroItem) as BlogItemDetailResponse?
    if (responseItem == null) {
        collector.emit(retroItem)
        return
    }
    // The single article is wrapped in a list because the loaders and updaters are given a list.
    val itemDetailList = listOf(responseItem)
    repository.runBoth(
        apiCall = BlogLikesLoader(repository, itemDetailList),
        after = LikeCountUpdater(itemDetailList)
    )
    repository.runBoth(
        apiCall = BlogArticleFetcher(repository, itemDetailList),
        after = CommentCountUpdater(repository, itemDetailList)
    )
    // Translatable flags are set on the response before it is converted, stored and used to mark
    // widgets.
    repository.applyTranslatableFlags(responseItem)
    val localItem = responseItem.toNewsItem(autoSubscribe)
    repository.newsDao.upsert(localItem)
    repository.commentableRepository.store(localItem)
    repository.markTranslatableWidgets(responseItem.id, responseItem.appId, autoSubscribe)
    // The raw HTTP response is emitted, not the stored item.
    collector.emit(retroItem)
}
