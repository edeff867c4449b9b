package app.content

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the first page of the articles of the blog app [appId] of the sender [senderId] in the
 * order [orderBy], as the news screen asks for it; [includeScheduled] also asks for articles not
 * published yet.
 */
class MessageSyncer(
    val repository: ContentTranslationRepository,
    val senderId: String,
    val appId: String,
    val orderBy: String,
    val includeScheduled: Boolean
) {
    /** Emits the backend's answer to [collector], successful or not. */
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(
            repository.apiInterface.getArticles(
                "blog", senderId, appId, orderBy, 0, PAGE_SIZE, null, repository.feedPermissions, includeScheduled
            )
        )
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
