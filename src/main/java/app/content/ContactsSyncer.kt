package app.content

import com.quaranix.messenger.android.io.model.receive.ChannelResponse

/**
 * Stores the channel a channel request answered with (created, muted, renamed, a member's role
 * changed), so the stored channel list shows the change.
 */
class ContactsSyncer(private val repository: ChannelRepository, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is ChannelResponse) repository.channelDao.saveChannels(listOf(value))
    }
}
