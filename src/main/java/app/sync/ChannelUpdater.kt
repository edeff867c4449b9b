package app.sync

import app.gartavex.handlers.ViewActionHandler
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import model.ChannelEntity

/**
 * Stores what the socket tells of the user's channels, through the service's channel store: the
 * unread count of a stored channel, a channel created or changed when it is newer than the stored
 * one, and a deleted channel.
 */
class ChannelUpdater {

    fun statusUpdated(service: WebSocketService, status: WebSocketChannelStatusUpdatedContentResponse) {
        val stored = service.getChannelStore().findChannel(status.channelId) != null
        ViewActionHandler(service, 14, status).invoke(stored)
    }

    fun channelChanged(service: WebSocketService, channel: ChannelResponse) {
        val storedId = service.getChannelStore().findChannel(channel.id)?.updatedId ?: -1L
        ViewActionHandler(channel, 15, service).invoke(storedId)
    }

    fun channelDeleted(service: WebSocketService, channel: ChannelResponse) {
        val stored = service.getChannelStore().findChannel(channel.id) ?: return
        ViewActionHandler(service, 16, channel.id).invoke(ChannelEntity(stored.id, stored.type, stored.name))
    }
}
