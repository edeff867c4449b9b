package channels

import app.data.ChannelListItem

/** A row of the channel list; tapping it opens (launches) the channel. */
typealias ChannelLaunchCoroutine = ChannelListItem
