package app.community

import kotlinx.coroutines.flow.FlowCollector

// Emits a fixed value as the flow's value.
internal suspend fun <T> FlowCollector<T>.emitValueContinuation(value: T): Unit {
    // Suspends until the collector has accepted the value.
    return this@emitValueContinuation.emit(value)
}
