package app.community

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * The body of a flow that emits [response], a request's answer, once. [completion] is the
 * continuation the block was created for, if any.
 */
class EmitResponseBlock(
    private val response: Response<*>,
    private val completion: Continuation<*>?,
) : (FlowCollector<Any?>, Continuation<Unit>) -> Any? {

    private val block: suspend FlowCollector<Any?>.() -> Unit = { emit(response) }

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)
}
