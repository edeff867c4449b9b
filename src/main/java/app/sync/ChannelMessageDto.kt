package app.sync

import com.quaranix.messenger.android.io.model.receive.ChannelResponse

/**
 * What a channel sync keeps of a channel it stored: the id, the server's change counter and
 * whether the channel is still active.
 */
data class ChannelMessageDto(val id: String, val updatedId: Long, val isActive: Boolean) {

    /**
     * True when no item of the list names this channel.
     */
    fun doesNotContainAnyOf(items: List<ChannelMessageDto>): Boolean = items.none { it.id == id }

    companion object {
        /**
         * Orders by the change counter, the most recently changed channel first.
         */
        val mostRecentFirst: Comparator<ChannelMessageDto> = compareByDescending { it.updatedId }
    }
}

fun ChannelResponse.createSyncId(): ChannelMessageDto = ChannelMessageDto(id, updatedId, active)
