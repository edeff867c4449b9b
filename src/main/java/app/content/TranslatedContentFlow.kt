/*
 * Runs one translation request as states on a collector, the instance being the suspend block
 * itself. Without a target language it emits only an error, with no loading state before it.
 */
package app.content

import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Translates one content item into [targetLanguage] and emits the states: loading, then the
 * translation or an error.
 */
class TranslatedContentFlow(
    private val repository: ContentTranslationRepository,
    private val id: String,
    private val type: String?,
    private val targetLanguage: String?,
    private val isClient: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val language = targetLanguage ?: return collector.emit(SearchError<Any?>(null, "No target language"))
        collector.emit(SearchLoading<Any?>())
        try {
            // The source language is the stored content-language setting. The item is sent by id
            // and type, and a null type is sent as an empty string.
            val request = TranslateRequest(repository.sharedPrefsStorage.contentLanguage, language)
            val response = repository.apiInterface.translate(id, type ?: "", request)
            val body = response.body()
            // A successful answer with a null body also counts as an error, carrying the HTTP
            // status message.
            collector.emit(if (response.isSuccessful && body != null) SearchSuccess(body) else SearchError<Any?>(null, response.message()))
        } catch (e: Exception) {
            // The exception is reported before the error state, and the state carries its message.
            repository.errorHandler.report(e)
            collector.emit(SearchError<Any?>(null, e.message))
        }
    }
}
