package app.sync

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ActorScope

/**
 * Actor body: for every value received from the channel, runs the two sync steps of
 * the coordinator concurrently and waits for both. Failures are reported and the
 * coordinator's sync channel is cleared when the loop ends. Owner: ContactSyncCoordinator.
 */
internal class ProcessChannelJob(
    private val loop: ActorScope<Any>,
    private val owner: ContactSyncCoordinator
) {
    suspend fun run() {
        try {
            val iterator = loop.channel.iterator()
            while (iterator.hasNext()) {
                // The received value is discarded; each one only triggers a full pass of both
                // steps.
                iterator.next()
                // The next value is taken only after both steps finish, so passes never overlap.
                awaitAll(
                    owner.async { ContactChannelCollector(owner).run() },
                    owner.async { SyncContactsCoroutine(owner).run() }
                )
            }
        } catch (error: CancellationException) {
            // Rethrown so cancellation is not reported as an error.
            throw error
        } catch (error: Throwable) {
            owner.errorHandler.report(error)
        } finally {
            // Runs on normal end, failure and cancellation alike.
            owner.syncChannel = null
        }
    }
}
