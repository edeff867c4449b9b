package app.community

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the loaded translations of [tag] on as loaded; the screens read them through
 * [translationsRepository].
 */
class TranslationsFlowCollector(
    private val downstream: FlowCollector<Any?>,
    val translationsRepository: TranslationsRepository,
    val tag: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SearchSuccess(value))
    }
}
