package app.sync

/**
 * The message sync of one channel, as a channel sync request describes it.
 */
class MessagesSyncer(
    val session: Any?,
    val idHelper: Any?,
    val input: Any?,
    val channelId: String
)
