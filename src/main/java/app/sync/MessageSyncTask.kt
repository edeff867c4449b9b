/*
 * Pages through one channel's messages and stores them. The request methods start async API calls
 * bounded by the sync markers in messageStore. extractItems turns a returned page into messages
 * with attachments and contacts, saves them and writes the new newest and oldest markers back.
 */
package app.sync

import app.content.DbQueryUtil
import app.database.MessageDaoWrapper
import app.model.ChannelSyncState
import app.model.Contact
import app.model.Message
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.sync.SyncPage as ContentResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.Response
import kotlin.coroutines.CoroutineContext
import app.model.toContact
import app.model.toMessage
import com.quaranix.messenger.android.io.model.receive.MessageResponse

abstract class MessageSyncTask(
    val messageStore: MessageDaoWrapper,
    val apiClient: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val channelId: String,
) : ContactSyncScope(dispatcher) {

    /**
     * One page of the channel's messages in [direction], newer than the update id [after] or older
     * than [before], at most [limit] of them.
     */
    @Suppress("UNCHECKED_CAST")
    protected suspend fun CoyoApiInterface.messageContent(
        direction: SyncDirection,
        after: Long?,
        before: Long? = null,
        limit: Int = PAGE_SIZE
    ): Response<ContentResponse> =
        getMessages(channelId, null, limit, direction.sortOrder, null, after, before) as Response<ContentResponse>

    /** The messages of [channelId] newer than the update id [after], in the direction named [direction]. */
    protected suspend fun CoyoApiInterface.messages(channelId: String, direction: String, after: Long?) =
        getMessages(channelId, null, PAGE_SIZE, SyncDirection.valueOf(direction).sortOrder, null, after, null)

    /** Stores the messages of a page requested in [direction]. */
    @Suppress("UNCHECKED_CAST")
    protected fun handleResult(result: Response<*>, direction: SyncDirection) {
        extractItems(result as Response<ContentResponse>)
    }

    /**
     * Started in this scope without awaiting it; the caller awaits the Deferred.
     */
    final override fun requestContentAsync(
        direction: SyncDirection,
        after: Long?,
        before: Long?
    ): Deferred<Response<ContentResponse>> = async {
        apiClient.messageContent(
            direction,
            after,
            before
        )
    }

    final override fun requestSettingsAsync(): Deferred<Response<ContentResponse>> {
        // The marker is read before the request is started
        val startMarker = messageStore.getSyncState(channelId)
        return async {
            // A newest marker of 0 means none is stored, so no after bound is sent; limit 1 asks
            // for a single message.
            apiClient.messageContent(
                SyncDirection.FORWARD,
                if (startMarker.newestMarker == 0L) null else startMarker.newestMarker,
                limit = 1
            )
        }
    }

    override fun requestProfileAsync(): Deferred<*> {
        // The marker is read before the request is started
        val startMarker = messageStore.getSyncState(channelId)
        return async {
            // An oldest marker of 0 or less is sent as no before bound.
            apiClient.messageContent(
                SyncDirection.BACKWARD,
                null,
                startMarker.oldestMarker.takeIf { it > 0 }
            )
        }
    }

    final override fun extractItems(response: Response<ContentResponse>): List<Message> {
        // A missing body returns an empty list and leaves the stored sync state untouched, and
        // items in the page that are not MessageResponse are dropped.
        val messages = response.body()?.content?.filterIsInstance<MessageResponse>() ?: return listOf()
        // True only for the last page of a backward request; saveMessages receives it together
        // with the old markers.
        val hasMoreDesc = app.content.ResponseUtils.isLastPage(response) &&
            app.content.ResponseUtils.direction(response) == SyncDirection.BACKWARD
        // Keyed by the converted Message, so two responses that convert to equal messages keep
        // only the later attachment list.
        val messageAttachments = messages.associate {
            val message = it.toMessage()
            val attachments =
                it.attachmentResponse?.map { response -> response.toAttachment(it.channelId) }
                    .orEmpty()
            message to attachments
        }
        val messagesWithContacts = messageStore.mergeContacts(
            messages.map { it.contactResponse?.toContact() ?: Contact.EMPTY },
            messageAttachments
        )
        try {
            // Checked after merging and before any write, so a page holding a message from another
            // channel saves nothing and its exception is logged below.
            if (messagesWithContacts.any { it.channelId != channelId }) {
                throw IllegalArgumentException("Contains message with wrong channelId")
            }
            val oldSyncState = messageStore.getSyncState(channelId)
            // Returns the new newest and oldest markers as a pair, and they replace the channel's
            // stored sync state.
            val syncState = DbQueryUtil.saveMessages(
                oldSyncState.newestMarker,
                oldSyncState.oldestMarker,
                messagesWithContacts,
                hasMoreDesc
            )
            messageStore.syncStateStore.save(
                ChannelSyncState(
                    syncState.first,
                    syncState.second,
                    channelId
                )
            )
        } catch (ex: Exception) {
            // The exception is logged and rethrown, so the caller still sees the failure.
            timber.log.Timber.e(ex, "Exception while storing message sync marker.")
            throw ex
        }
        return messagesWithContacts
    }

    companion object {
        /** Messages asked for per page. */
        const val PAGE_SIZE = 200
    }
}
