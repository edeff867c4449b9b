package app.community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * A flow body emitting the body of [response], when it has one.
 */
class ResponseBodyEmitter(private val response: Response<*>, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        response.body()?.let { collector.emit(it) }
    }
}
