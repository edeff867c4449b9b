package app.deeplink

import app.links.DeepLinkParser
import app.network.RequestTag
import app.ui.util.TextAppUtils
import kotlinx.coroutines.flow.flowOn

/** Parses the link into a news item, loads it and hands every result to the router. */
internal class ResolveUrlTask(
  private val owner: DeepLinkRouter,
  private val arg: String,
) {
  suspend fun run() {
    // Nothing here catches, so parse and fetch failures reach the caller.
    val deepLink = DeepLinkParser.parseNewsItem(arg)

    val news = TextAppUtils.withRequestTag(
      owner.newsRepository
        .fetchNews(
          deepLink.id,
          deepLink.targetId,
          deepLink.redirectUrl,
          forceRefresh = false
        )
        .flowOn(owner.apiScheduler),
      RequestTag.NEWS
    )

    // Each emitted item is handled separately, with the unparsed link passed alongside.
    news.collect { newsItem -> owner.handleNewsItem(newsItem, arg) }
  }
}
