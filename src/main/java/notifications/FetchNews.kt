package notifications

import app.newslinks.NewsLinkParser
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Opens the news a notification links to once it could be loaded: [onNavigate] gets the link, and
 * [onError] the message to show when the news is missing or cannot be loaded.
 */
suspend fun fetchNews(
    newsUrl: String,
    viewModel: NotificationsViewModel,
    onNavigate: suspend (String) -> Unit,
    onError: OnNewsUrlError,
) {
    val link = NewsLinkParser.parse(newsUrl)
    val news = viewModel.newsRepository.getNews(link.id, link.appId, link.senderId, false)
        .catch { }
        .firstOrNull()
    if (news != null) {
        onNavigate(newsUrl)
    } else {
        onError.onError(viewModel.somethingWentWrongSubtitle.value.orEmpty())
    }
}
