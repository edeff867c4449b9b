/*
 * Queues a ChannelSyncEvent without suspending, then starts syncing that channel's messages.
 */
package app.sync

private suspend fun ChannelSyncService.requestChannelSync(channelId: String) {
    syncActor.trySend(ChannelSyncEvent(channelId))

    messagesSyncerFactory.run {
        syncMessages(channelId, MessagesSyncer(session, idHelper, input, channelId))
    }
}
