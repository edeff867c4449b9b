package app.content

/**
 * Requests one page of news with [feedPageLoader]: the articles of one blog app ([loadPerApp]) or
 * the user's news feed.
 */
class FeedPageLoader(
    private val loadPerApp: Boolean,
    private val repository: ContentTranslationRepository,
    private val senderId: String,
    private val appId: String,
    private val pageSize: Int,
    private val page: Int,
) : suspend () -> Any {

    override suspend fun invoke(): Any = repository.feedPageLoader(loadPerApp, senderId, appId, pageSize, page)
}
