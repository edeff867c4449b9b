package jl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher of blocking input and output work: runs its work on [delegate], by default
 * Dispatchers.IO; the application component hands out its scheduler dispatchers in this form.
 */
class IoDispatcher @JvmOverloads constructor(
    private val delegate: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineDispatcher() {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}
