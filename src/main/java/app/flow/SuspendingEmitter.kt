package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits cached values into [collector].
 */
class SuspendingEmitter(private val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
