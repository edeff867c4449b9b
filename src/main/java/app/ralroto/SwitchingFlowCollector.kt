package app.ralroto

import app.community.SearchError
import app.community.SearchSuccess
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Hands each stored value on as the state of its load: loaded when [response] (the backend's
 * answer to the refresh) succeeded or there was none, failed otherwise, with the stored value
 * either way. [kind] names the call site.
 */
class SwitchingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val response: Response<*>?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state =
            if (response == null || response.isSuccessful) {
                SearchSuccess(value)
            } else {
                SearchError(value, response.message())
            }
        downstream.emit(state)
    }
}
