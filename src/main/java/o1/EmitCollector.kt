package o1

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value on to [target].
 */
class EmitCollector(private val target: FlowCollector<Any?>, val kind: Int = 0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}
