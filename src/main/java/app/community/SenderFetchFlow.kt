/*
 * Fetches one sender by id and emits a single Resource for it to the collector supplied by the
 * caller.
 */
package app.community

import data.fetchSenderById
import kotlinx.coroutines.flow.FlowCollector

class SenderFetchFlow(
    private val repository: SenderRepository,
    private val senderId: String,
    private val collector: FlowCollector<Resource<*>>
) {
    suspend fun run() {
        val result = fetch()
        collector.emit(result)
    }

    private suspend fun fetch(): Resource<*> {
        val response = fetchSenderById(repository.api, senderId)
        val body = response.body()
        // A failed response carries its HTTP message; a successful one with no body becomes a
        // no-data error rather than a success.
        return if (!response.isSuccessful) {
            Resource.SearchError(response.message())
        } else if (response.isSuccessful && body != null) {
            Resource.SearchSuccess(body.toSender())
        } else {
            Resource.SearchError(null, "no data")
        }
    }
}
