package vb

import app.data.Channel
import app.members.ChannelMember
import app.model.Contact

/**
 * A channel with the contacts of its members. details is the membership row the channel was
 * read through.
 */
data class ChannelWithContacts(
    @JvmField val channel: Channel,
    @JvmField val contacts: List<Contact>,
    @JvmField val details: ChannelMember?
) {
    companion object {
        @JvmField
        val EMPTY = ChannelWithContacts(Channel.EMPTY, emptyList(), null)
    }
}
