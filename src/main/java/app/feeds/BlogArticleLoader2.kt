/*
 * Refreshes the widgets shown with a blog article: it sets refreshing, resolves a locale, reads
 * the current article and streams matching widgets into BlogArticleCollector, which clears the
 * flag. Without an article or space it clears the flag itself and stops.
 */
package app.feeds

import app.community.Resource
import model.CommentMeta
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun BlogArticleLoader2(
    viewModel: BlogArticleDetailsViewModel,
    clearCache: Boolean,
) {
    viewModel.isRefreshing.value = true
    val locale = viewModel.requestTranslation()
    val newsItem = (viewModel.articleLiveData.value as? Resource<NewsItem?>)?.data ?: run {
        viewModel.isRefreshing.value = false
        return
    }
    val spaceId = newsItem.spaceId ?: run {
        viewModel.isRefreshing.value = false
        return
    }
    val authorId = newsItem.authorId
    // A comment id is passed only when the mediator holds CommentMeta, otherwise null.
    val comment = viewModel.mediator.value as? CommentMeta
    val commentId = comment?.feedId
    val targetId = newsItem.itemId
    // Upstream runs on Dispatchers.IO; collectLatest cancels a still-running collector when a
    // newer emission arrives, and this call suspends until the flow completes.
    viewModel.widgetRepository.searchWidgets(
        spaceId,
        "app-blog",
        "blog-article",
        clearCache,
        locale,
        authorId,
        commentId,
        targetId,
    ).flowOn(Dispatchers.IO).collectLatest { BlogArticleCollector(it, viewModel) }
}
