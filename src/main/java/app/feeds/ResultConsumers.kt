package app.feeds

import io.reactivex.functions.Consumer

/**
 * A step of a request that hands what it gets (the resource, the result or the error) to
 * [action]; [kind] names the step.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ResultCallback(kind: Int, action: (Any?) -> Unit): Consumer<Any?> = Consumer { action(it) }
