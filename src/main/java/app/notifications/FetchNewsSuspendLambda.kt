/*
 * Fetches one news item for a notification as a coroutine block. The notification id is parsed
 * into ids, the repository flow runs with handled errors, and every emission goes to a
 * NotificationsCollector that holds both callbacks and the view model.
 */
package app.notifications

import app.ralroto.NotificationsCollector
import app.flow.FlowUtils
import app.model.NewsItem
import app.newslinks.NewsLinkParser
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FetchNewsSuspendLambda(
    private val notificationId: String,
    private val viewModel: NotificationsViewModel,
    private val onNews: (NewsItem) -> Unit,
    private val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newsItem = NewsLinkParser.parse(this.notificationId)
        val viewModel = this.viewModel
        // flowOn moves only the upstream getNews work onto the IO dispatcher, and the collect call
        // below stays in the caller's context.
        val newsFlow = FlowUtils.handleErrors(
            viewModel.newsRepository.getNews(newsItem.id, newsItem.appId, newsItem.senderId, false)
                .flowOn(Dispatchers.IO)
        ) { }

        newsFlow.collect(NotificationsCollector(this.onNews, newsItem, this.onError, viewModel))
    }
}
