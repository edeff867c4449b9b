package com.quaranix.messenger.android.feature.home.news

/**
 * Reloads the first page of the news list; the refresh indicator ends even when the load fails.
 */
object RefreshNewsTask {

    suspend operator fun invoke(viewModel: NewsViewModel) {
        try {
            viewModel.refreshPage(0)
        } finally {
            viewModel.isRefreshing.postValue(false)
        }
    }
}
