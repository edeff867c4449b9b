/*
 * Wraps a FlowCollector so callers emit any value through one suspending method.
 */
package app.ralroto

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits values into [collector].
 */
class FlowEmitter(private val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
