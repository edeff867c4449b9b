package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Helpers for flows.
 */
object FlowUtils {

    /**
     * The flow's values; an error ends it quietly after [onError] got it.
     */
    fun <T> handleErrors(flow: Flow<T>, onError: (Throwable) -> Unit): Flow<T> =
        flow.catch { onError(it) }
}
