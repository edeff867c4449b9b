package app.ralroto

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading states into [collector].
 */
class FlowStateEmitter(private val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
