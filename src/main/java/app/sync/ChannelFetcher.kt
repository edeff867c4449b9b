/*
 * Requests one batch of channels from the owner's API service, passing the optional filter's
 * lastSyncedId, or null without a filter.
 */
package app.sync

import app.model.SyncMarker

private class ChannelFetcher(private val owner: ChannelSyncRepository, private val filter: SyncMarker?) {

    // up to 200 channels, sorted by updatedId ascending
    suspend fun fetchChannels() =
        owner.apiService.getChannels(
            null,
            200,
            "updatedId,ASC",
            true,
            filter?.lastSyncedId,
            null
        )
}
