package app.events

import app.json.SessionStore
import app.model.toMessage
import app.repository.MessageRepository
import app.sync.ChannelUpdater
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.SocketEvent
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import kotlin.coroutines.CoroutineContext
import logging.CrashReporter
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * Handed to the websocket service by its component, with what it needs to store socket events:
 * it stores the events of the user's own queue, those of the channels through [channelUpdater].
 */
class SocketEventHandler(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val channelMapper: Any?,
    val channelUpdater: ChannelUpdater,
    val messageRepository: MessageRepository,
    val dispatcher: CoroutineContext
) {

    fun handle(service: WebSocketService, message: StompMessage) {
        val adapter = service.socketAdapter ?: return
        val response = adapter.parse(message)
        val payload = message.payload
        val event = if (payload.isNullOrBlank()) SocketEvent.UNKNOWN else runCatching { adapter.envelope(payload).event }.getOrDefault(SocketEvent.UNKNOWN)
        when {
            response is WebSocketChannelStatusUpdatedContentResponse -> channelUpdater.statusUpdated(service, response)
            response is ChannelResponse && event == SocketEvent.CHANNEL_DELETED -> channelUpdater.channelDeleted(service, response)
            response is ChannelResponse -> channelUpdater.channelChanged(service, response)
            // A message created, changed or deleted in one of the user's channels is stored where the chat reads it.
            response is com.quaranix.messenger.android.io.model.receive.MessageResponse -> service.messageDaoWrapper.saveMessages(
                listOfNotNull(response.contactResponse?.toContact()),
                mapOf(response.toMessage() to response.attachmentResponse?.map { it.toAttachment(response.channelId) }.orEmpty()))
            else -> CrashReporter.log("WebSocket, event: %s", event.value)
        }
    }
}
