package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.community.Resource
import app.model.NewsItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each state of the observed article (its translated widgets included) to the article
 * screen and ends the refresh.
 */
class ArticleDetailsCollector(
    private val viewModel: BlogArticleDetailsViewModel,
) : FlowCollector<Any?>, suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.articleLiveData.postValue(value as Resource<NewsItem?>?)
        viewModel.isRefreshing.postValue(false)
    }
}
