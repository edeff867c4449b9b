package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

/**
 * Builds the addresses of the article that [viewModel] shows.
 */
class URLFactory(val viewModel: BlogArticleDetailsViewModel)
