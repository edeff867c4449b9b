/*
 * Wraps another collector, so each emit suspends until that collector has taken the transformed
 * value and order is kept.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on after [transform]. */
class MappedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
