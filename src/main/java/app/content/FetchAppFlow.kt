package app.content

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches an app from the backend and emits the answer.
 */
class FetchAppFlow(
    private val repository: AppTranslationRepository,
    private val appId: String,
    private val senderId: String?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val sender = senderId ?: return
        collector.emit(repository.apiInterface.getApp(sender, appId, "*"))
    }
}
