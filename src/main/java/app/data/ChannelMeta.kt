package app.data

/**
 * Per-channel settings of the current user that live beside the channel row: whether the channel
 * is pinned to the top of the list.
 */
data class ChannelMeta(
    @JvmField val channelId: String?,
    @JvmField val pinned: Boolean
) {
    companion object {
        @JvmField
        val DEFAULT = ChannelMeta(null, false)
    }
}
