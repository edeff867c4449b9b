/*
 * Queues a sync event for every name first, then starts each channel's sync in turn, one second
 * apart.
 */
package app.sync

import kotlinx.coroutines.delay

private class PeriodicSender(private val sendOwner: ChannelSyncService, private val names: List<String>) {
    suspend fun run() {
        for (it in names) {
            sendOwner.syncActor.trySend(ChannelSyncEvent(it))
        }

        for (it in names) {
            sendOwner.startChannelSync(it)
            delay(1000L)
        }
    }
}
