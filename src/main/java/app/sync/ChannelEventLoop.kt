/*
 * Takes each SyncItem from the actor's channel in turn and passes it to owner.startUpload;
 * failures go to the owner's error handler so the loop continues.
 */
package app.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ActorScope
import app.model.SyncItem

private suspend fun ActorScope<SyncItem>.runChannelEvents(owner: UploadManager) {
    for (event in channel) {
        try {
            owner.startUpload(event)
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the actor ends the loop rather than being reported as an
            // error.
            throw ce
        } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
            owner.errorHandler.handle(e)
        }
    }
}
