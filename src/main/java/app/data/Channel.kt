package app.data

import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import java.io.Serializable

/**
 * A channel as stored in the channel table. message is the id of the latest message, updated the
 * time of the latest change; admins are the contact ids of the channel's admins.
 */
data class Channel(
    @JvmField val id: String,
    @JvmField val type: ChannelType,
    @JvmField val name: String?,
    @JvmField val updated: Long,
    @JvmField val updatedId: Long,
    @JvmField val message: String?,
    @JvmField val admins: List<String>?,
    @JvmField val deleted: Boolean,
    @JvmField val muted: Boolean
) : Serializable {

    /**
     * Whether the channel is archived. Archived channels are neither fetched nor stored, so a
     * stored channel does not know it: null.
     */
    @JvmField
    val archived: Boolean? = null

    companion object {
        @JvmField
        val EMPTY = Channel("", ChannelType.SINGLE, null, 0L, 0L, null, null, false, false)
    }
}

/**
 * The stored form of a channel the backend sent. An unknown type counts as a single channel, and
 * the time of the latest change is the modification time, or the creation time.
 */
fun ChannelResponse.toChannel(lastMessageId: String? = null): Channel = Channel(
    id = id,
    type = if (type.equals(ChannelType.GROUP.name, ignoreCase = true)) ChannelType.GROUP else ChannelType.SINGLE,
    name = name,
    updated = modified ?: created ?: 0L,
    updatedId = updatedId,
    message = lastMessageId,
    admins = members?.filter { it.role?.name == "ADMIN" }?.map { it.user.id },
    deleted = !active,
    muted = muted
)
