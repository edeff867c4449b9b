/*
 * Starts a channel sync only when the channel's stored sync state still equals the initial state.
 */
package app.sync

import logging.CrashReporter

private suspend fun ChannelSyncService.syncFirstPage(channelId: String) {
    val syncState = messageDaoWrapper.getSyncState(channelId)
    if (syncState == initialSyncState()) {
        CrashReporter.log("Syncing first page of $channelId")
        startChannelSync(channelId)
    }
}
