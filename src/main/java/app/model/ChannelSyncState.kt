package app.model

/**
 * How far the messages of a channel are synced: everything between [oldestMarker] and
 * [newestMarker] (message update ids) is stored. A channel never synced has both at 0.
 */
data class ChannelSyncState(
    @JvmField val newestMarker: Long,
    @JvmField val oldestMarker: Long,
    @JvmField val channelId: String
) {
    /** The update id to sync newer messages after. */
    val afterId: Long get() = newestMarker

    /** The update id up to which newer messages are synced. */
    val syncedUntil: Long get() = newestMarker

    /** The update id to sync older messages before. */
    val beforeId: Long get() = oldestMarker

    /** The newest update id stored, or -1 for a channel never synced. */
    @JvmField
    val updatedId: Long = if (newestMarker == 0L) -1L else newestMarker

    companion object {
        /** The state of a channel never synced. */
        @JvmStatic
        fun initial(channelId: String = ""): ChannelSyncState = ChannelSyncState(0L, 0L, channelId)

        @JvmField
        val defaultState: Lazy<ChannelSyncState> = lazy { initial() }
    }
}
