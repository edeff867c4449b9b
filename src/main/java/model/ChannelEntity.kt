package model

import com.quaranix.messenger.android.io.persistence.data.ChannelType
import java.io.Serializable

/**
 * The properties of a channel that an event names: its id, type and name.
 */
data class ChannelEntity(
    @JvmField val id: String,
    @JvmField val type: ChannelType,
    @JvmField val name: String? = null
) : Serializable
