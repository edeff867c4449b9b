package app.content

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads a page into a flow; a failure is reported and ends the flow.
 */
internal class SafePageFlow(private val repository: PageRepository, private val pageId: String) {
    suspend fun run(collector: FlowCollector<Any?>) {
        repository.safePageFlow(pageId).collect { collector.emit(it) }
    }
}
