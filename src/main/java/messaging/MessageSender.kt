package messaging

import app.errors.ErrorHandler
import channels.ChannelsRepository
import kotlin.coroutines.CoroutineContext
import app.database.MessageDaoWrapper

/**
 * The application's message sender over the channel repository and the local message store,
 * created with the application component.
 */
class MessageSender(
    val channelsRepository: ChannelsRepository,
    val errorHandler: ErrorHandler,
    val messageDaoWrapper: MessageDaoWrapper,
    val dispatcher: CoroutineContext,
)
