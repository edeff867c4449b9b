package app.members

import com.quaranix.messenger.android.io.model.UserRole
import java.io.Serializable

/**
 * A contact's membership of a channel, as stored in the channel_contact table. A member who left
 * stays as an inactive row; a removed member is marked deleted.
 */
data class ChannelMember(
    @JvmField val channelId: String,
    @JvmField val contactId: String,
    @JvmField val active: Boolean = true,
    @JvmField val deleted: Boolean = false,
    @JvmField val role: UserRole? = null
) : Serializable
