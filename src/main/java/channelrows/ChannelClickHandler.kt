package channelrows

import app.data.ChannelListItem

/** Reacts to a tap on a row of the channel list. */
fun interface ChannelClickHandler {
    fun onChannelClicked(item: ChannelListItem)

    operator fun invoke(item: ChannelListItem) = onChannelClicked(item)
}
