package app.community

import app.network.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// Emits an already received API response as the flow's value.
internal suspend fun <T> FlowCollector<ApiResponse<T>>.emitCollectorContinuation(response: ApiResponse<T>): Unit {
    // Suspends until the collector has accepted the response.
    return this@emitCollectorContinuation.emit(response)
}
