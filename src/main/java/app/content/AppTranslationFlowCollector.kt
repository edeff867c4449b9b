package app.content

import app.community.SearchSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the loaded translation of the app [tag] on as loaded; the screens read it through
 * [appTranslationRepository].
 */
class AppTranslationFlowCollector(
    private val downstream: FlowCollector<Any?>,
    val appTranslationRepository: AppTranslationRepository,
    val tag: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SearchSuccess(value))
    }
}
