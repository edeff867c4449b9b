package app.chat

import com.quaranix.messenger.android.io.persistence.data.ChannelType
import java.io.Serializable

/**
 * A chat channel as the screens show it: a direct chat with one colleague or a named group.
 */
data class ChatChannel(
    val id: String,
    val name: String? = null,
    val type: ChannelType = ChannelType.SINGLE,
    val adminIds: List<String>? = null,
    val memberIds: List<String>? = null,
    val imageUrl: String? = null,
    val unreadCount: Int = 0,
    val archived: Boolean = false,
    val muted: Boolean = false,
) : Serializable {
    val isGroup: Boolean get() = type == ChannelType.GROUP
}
