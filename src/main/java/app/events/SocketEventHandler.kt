package app.events

import app.json.SessionStore
import app.repository.MessageRepository
import app.sync.ChannelUpdater
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * Handed to the websocket service by its component, with what it needs to store socket events.
 */
class SocketEventHandler(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val channelMapper: Any?,
    val channelUpdater: ChannelUpdater,
    val messageRepository: MessageRepository,
    val dispatcher: CoroutineContext
)
