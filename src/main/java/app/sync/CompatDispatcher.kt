package app.sync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher that sync work can be paused on: while paused, [checkPaused] waits.
 */
class CompatDispatcher(private val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    private val pause = Mutex()

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    suspend fun pause() = pause.lock()

    fun resume() {
        if (pause.isLocked) pause.unlock()
    }

    suspend fun checkPaused() {
        pause.lock()
        pause.unlock()
    }
}
