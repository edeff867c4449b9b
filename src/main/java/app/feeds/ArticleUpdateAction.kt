package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

/**
 * Loads an article again from the backend into the news table; senderId is the page or community
 * it was published in, appId its blog app.
 */
class ArticleUpdateAction(
    private val viewModel: BlogArticleDetailsViewModel,
    private val articleId: String,
    private val senderId: String,
    private val appId: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.newsRepository.loadArticle(articleId, senderId, appId, viewModel.loadPerApp)
    }
}
