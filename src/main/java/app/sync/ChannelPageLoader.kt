package app.sync

import app.model.SyncMarker

/**
 * Loads up to 200 synced channels by descending updated id, up to the id of [pageCursor] when one is given.
 */
internal class ChannelPageLoader internal constructor(
    private val repository: ChannelSyncRepository,
    private val pageCursor: SyncMarker?,
) {
    /**
     * Newest first, and without a cursor no upper bound is sent.
     */
    suspend fun load() = repository.apiService.getChannels(
        offset = null, limit = 200,
        direction = "updatedId,DESC", syncedOnly = true,
        updatedIdFrom = null, updatedIdTo = pageCursor?.updatedId,
    )
}
