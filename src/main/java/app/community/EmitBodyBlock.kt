package app.community

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow that emits [body], the decoded answer of a request, once. [completion] is
 * the continuation the block was created for, if any.
 */
class EmitBodyBlock(
    private val body: Any?,
    private val completion: Continuation<*>?,
) : (FlowCollector<Any?>, Continuation<Unit>) -> Any? {

    private val block: suspend FlowCollector<Any?>.() -> Unit = { emit(body) }

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)
}
