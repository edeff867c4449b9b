package app.sync

import app.logging.CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * Starts the save-response actor and two coroutines in the scope, waits for both,
 * closes the actor and waits for the completion signal. Exceptions are logged and
 * close the channel with their cause; the channel is always closed at the end.
 * Owner: ContactSyncScope.
 */
internal class UploadPipeline(
    private val scope: CoroutineScope,
    private val responseHolder: ObjectHolder<CompletableDeferred<Unit>>,
    private val channel: Channel<Exception>,
    private val client: ContactSyncScope
) {
    suspend fun run() {
        try {
            // Set before the actor starts, since the actor body receives this holder.
            responseHolder.value = CompletableDeferred()
            val saveResponseHolder = ObjectHolder<SendChannel<Any>>()
            saveResponseHolder.value = scope.actor {
                MenuNavigationsFragment(client, responseHolder, channel).run()
            }
            val contactJob = scope.async { ContactRepository(client, saveResponseHolder).run() }
            val saveResponseJob = scope.async { SaveResponseJob(client, saveResponseHolder).run() }
            // Waits for both jobs that use the actor.
            awaitAll(saveResponseJob, contactJob)
            // Closed only after both jobs finish, so neither sends to a closed actor.
            saveResponseHolder.value.close()
            // Waits on the deferred given to the actor body before returning.
            responseHolder.value.await()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            CrashReporter.report(error)
            // Closing with the cause first makes the later plain close a no-op.
            channel.close(error)
        } finally {
            // Also runs on cancellation, so the channel ends closed on every path.
            channel.close()
        }
    }
}
