package app.sync

/**
 * What the channel sync actor is told.
 */
sealed class ContactSyncEvent(val channelId: String)

/** A channel's messages are to be synced. */
class ChannelSyncEvent(channelId: String) : ContactSyncEvent(channelId)

/** A channel's message sync has ended. */
class ChannelSyncRequest(channelId: String) : ContactSyncEvent(channelId)
