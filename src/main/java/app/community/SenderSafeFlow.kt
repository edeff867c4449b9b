/*
 * Wraps the sender fetch in a cold flow that emits loading first, then the fetch result, turning
 * other exceptions into a reported error Resource.
 */
package app.community

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

class SenderSafeFlow(
    private val repository: SenderRepository,
    private val senderId: String
) {

    fun asFlow(): Flow<Resource<*>> = flow {
        emit(Resource.SearchLoading())
        try {
            coroutineScope { SenderFetchFlow(repository, senderId, this@flow).run() }
        } catch (e: Exception) {
            // Cancellation is rethrown rather than emitted, so a cancelled collector is not sent
            // an error.
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
                emit(Resource.SearchError(null, e.localizedMessage.orEmpty()))
            } else {
                throw e
            }
        }
    }
}
