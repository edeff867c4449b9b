package vb

import app.data.Channel
import app.members.ChannelMember
import app.model.Contact

/**
 * A channel joined with one of its members: the contact and the membership row.
 */
data class ChannelContactEntry(
    @JvmField val channel: Channel,
    @JvmField val contact: Contact,
    @JvmField val details: ChannelMember
)
