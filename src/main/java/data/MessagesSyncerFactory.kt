package data

import app.database.MessageDaoWrapper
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

    /**
     * The sync used for newest-first syncing; it too continues from the channel's stored marker,
     * which is where the newest messages are fetched from.
     */
    fun anticipatedChannelSync(channelId: String): MessageSyncTask = forwardChannelSync(channelId)
}
