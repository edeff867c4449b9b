package app.flows

import app.community.SearchSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [source], each handed on as a loaded value.
 */
class MappedFlow(private val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(SearchSuccess(it)) }
    }
}
