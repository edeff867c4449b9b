package app.content

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The default language of an app as stored, followed as it changes.
 */
class AppLanguageFlow(
    private val repository: AppTranslationRepository,
    private val appId: String,
    private val senderId: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repository.appsDao.observeAppLanguage(senderId, appId).map { it?.defaultLanguage }.collect { collector.emit(it) }
    }
}
