/*
 * Handles one emission of widget links for a blog article: if the list is present it reloads the
 * article when it has a space, then publishes the widgets and ends refreshing.
 */
package app.feeds

import app.community.Resource
import app.model.NewsItem
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

suspend fun BlogArticleCollector(
    it: Resource<List<WidgetUri>?>,
    viewModel: BlogArticleDetailsViewModel,
) {
    // A null or non-list value returns at once, leaving dialogState and isRefreshing untouched.
    val widgetUris = (it.data as? List<WidgetUri>) ?: return

    // The article is reloaded only when it belongs to a space.
    (viewModel.articleLiveData.value as? Resource<NewsItem?>)?.data?.let { newsItem ->
        newsItem.spaceId?.let {
            viewModel.newsRepository.loadArticle(
                newsItem.itemId,
                it, newsItem.appId.orEmpty(), viewModel.loadPerApp
            )
        }
    }
    viewModel.dialogState.value = widgetUris
    viewModel.isRefreshing.value = false
}
