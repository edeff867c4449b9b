package app.sync

/**
 * Loads up to 200 synced channels in [request]'s sort order, limited by [fromId] and [toId].
 */
internal class ChannelListFetcher internal constructor(
    private val repository: ChannelSyncRepository,
    private val request: MessageDirection,
    private val fromId: Long?,
    private val toId: Long?,
) {
    /**
     * No offset is sent, so the range is narrowed only through the updated-id bounds.
     */
    suspend fun fetch() = repository.apiService.getChannels(
        offset = null, limit = 200,
        direction = request.sortOrder, syncedOnly = true,
        updatedIdFrom = fromId, updatedIdTo = toId,
    )
}
