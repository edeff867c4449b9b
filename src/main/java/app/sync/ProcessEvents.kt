package app.sync

import kotlinx.coroutines.channels.ActorScope

/**
 * The body of a sync actor: it takes the requests waiting in its mailbox as one batch and hands
 * the batch to [handle], until [shouldBreak] declines a batch or the mailbox closes.
 */
abstract class ProcessEvents<T>(private val sentinel: T) : suspend (ActorScope<T>) -> Unit {

    abstract fun shouldBreak(requests: List<T?>): Boolean

    abstract suspend fun handle(requests: List<T?>, scope: ContactSyncCoordinator)

    override suspend fun invoke(actor: ActorScope<T>) {
        for (first in actor.channel) {
            val requests = mutableListOf<T?>(first)
            while (true) {
                requests += actor.channel.tryReceive().getOrNull() ?: break
            }
            if (!shouldBreak(requests)) break
            handle(requests, coordinator ?: break)
        }
    }

    companion object {
        /** The coordinator the actors of this process work for. */
        @Volatile
        @JvmStatic
        var coordinator: ContactSyncCoordinator? = null
    }
}
