package chat

/**
 * The chat screen as the app-wide trackers see it: while it is in front, its channel is the
 * active one.
 */
typealias InfoFragment = com.quaranix.messenger.android.feature.channel.SingleChannelActivity
