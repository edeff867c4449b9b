package channels

import app.data.ChannelListItem

/** A channel offered as a share target; the same row as in the channel list. */
typealias ChannelMo = ChannelListItem
