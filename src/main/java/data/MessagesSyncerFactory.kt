package data

import app.database.MessageDaoWrapper
import app.sync.BackwardChannelMessagesSource
import app.sync.ChannelForwardSync
import app.sync.MessageSyncTask
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * Builds the message sync of a channel.
 */
class MessagesSyncerFactory(
    val messageDaoWrapper: MessageDaoWrapper,
    val api: CoyoApiInterface,
    val dispatcher: CoroutineContext
) {
    /** The message store, the REST interface and the dispatcher a message sync is built from. */
    val session: MessageDaoWrapper get() = messageDaoWrapper
    val idHelper: CoyoApiInterface get() = api
    val input: CoroutineContext get() = dispatcher

    /** A sync from the stored messages forward to the newest. */
    fun forwardChannelSync(channelId: String): MessageSyncTask =
        ChannelForwardSync(messageDaoWrapper, api, dispatcher, channelId)

    /** A sync from the newest messages back to the older ones, while the stored state lets it go on. */
    fun anticipatedChannelSync(channelId: String): MessageSyncTask =
        BackwardChannelMessagesSource(messageDaoWrapper, api, dispatcher, channelId)
}
