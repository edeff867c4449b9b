package app.feeds

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

/** The view model of the article an article screen shows. */
val ArticleFragment.viewModel: BlogArticleDetailsViewModel
    get() = getViewModel()
