/*
 * Fetches a channel's messages in the forward direction and passes the API result, tagged FORWARD,
 * to the inherited handleResult. The start point comes from the stored sync state. When that state
 * equals the initial state, the newest stored message of the channel is read with a hand-built
 * Room query and its created value minus 200 is used, falling back to syncedUntil. Any other state
 * uses its syncedUntil directly. The database read runs synchronously on the calling thread, and
 * only the network call and result handling run inside the async block.
 */
package app.sync

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.NotificationType
import dispatch.Dispatcher
import entity.ChannelSyncState
import app.model.Message
import entity.SyncingState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.database.MessageDaoWrapper

class ChannelForwardSync(
    private val messageDaoWrapper: MessageDaoWrapper,
    private val coyoApiInterface: CoyoApiInterface,
    dispatcher: Dispatcher,
    channelId: String
) : MessageSyncTask(messageDaoWrapper, coyoApiInterface, dispatcher, channelId){

    override fun requestProfileAsync(): Deferred<Unit> {
        val syncStatus = messageDaoWrapper.getSyncState(channelId)
        // Case choice: an initial state with a newest stored message created at 5,000 starts at
        // 4,800. An initial state with no stored rows uses the initial state's syncedUntil. Any
        // other state uses its own syncedUntil.
        val latestReached =  if (syncStatus == ChannelSyncState.initial()) {
            // Resume slightly before the newest stored message of the channel
            val messageDao = messageDaoWrapper.messageDao
            val converters = messageDao.converters
            // The second argument is the number of bind parameters. The acquired statement must be
            // released, which the finally block does.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1",
                1
            )
            // Binding NULL makes "channelId = ?" match no rows in SQL, so a null channelId yields
            // no latest message and falls back to syncedUntil.
            if (channelId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, channelId)
            }
            val database = messageDao.database
            // This blocking read must not run inside a suspending Room transaction; the assertion
            // throws there instead of risking a deadlock.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = query(database, statement, false)
            val latestMessage: Message?
            try {
                // Each lookup throws if the column is missing, so a schema mismatch fails before
                // any row is read.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val serverIdIndex = getColumnIndexOrThrow(cursor, "serverId")
                val channelIdIndex = getColumnIndexOrThrow(cursor, "channelId")
                val messageIndex = getColumnIndexOrThrow(cursor, "message")
                val notificationTypeIndex = getColumnIndexOrThrow(cursor, "notificationType")
                val notificationArg1Index = getColumnIndexOrThrow(cursor, "notificationArg1")
                val notificationArg2Index = getColumnIndexOrThrow(cursor, "notificationArg2")
                val createdIndex = getColumnIndexOrThrow(cursor, "created")
                val contactIndex = getColumnIndexOrThrow(cursor, "contact")
                val updatedIdIndex = getColumnIndexOrThrow(cursor, "updatedId")
                val syncingStateIndex = getColumnIndexOrThrow(cursor, "syncingState")
                val hasAttachmentsIndex = getColumnIndexOrThrow(cursor, "hasAttachments")
                val deletedIndex = getColumnIndexOrThrow(cursor, "deleted")
                // The query is limited to one row ordered by created descending, so the first row
                // is the newest message. An empty result gives null.
                latestMessage = if (cursor.moveToFirst()) {
                    val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                    val serverId = if (cursor.isNull(serverIdIndex)) null else cursor.getString(serverIdIndex)
                    val messageChannelId = if (cursor.isNull(channelIdIndex)) null else cursor.getString(channelIdIndex)
                    val message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
                    val notificationTypeValue =
                        if (cursor.isNull(notificationTypeIndex)) null else cursor.getString(notificationTypeIndex)
                    val notificationType: NotificationType? = converters.toNotificationType(notificationTypeValue)
                    val notificationArg1 =
                        if (cursor.isNull(notificationArg1Index)) null else cursor.getString(notificationArg1Index)
                    val notificationArg2 =
                        if (cursor.isNull(notificationArg2Index)) null else cursor.getString(notificationArg2Index)
                    // created, updatedId and deleted are read without a null check, unlike the
                    // other columns.
                    val created = cursor.getLong(createdIndex)
                    val contact = if (cursor.isNull(contactIndex)) null else cursor.getString(contactIndex)
                    val updatedId = cursor.getLong(updatedIdIndex)
                    val syncingStateValue =
                        if (cursor.isNull(syncingStateIndex)) null else cursor.getString(syncingStateIndex)
                    // valueOf throws IllegalArgumentException if the stored text is not an exact
                    // SyncingState constant name.
                    val syncingState = syncingStateValue?.let { SyncingState.valueOf(it) }
                    val hasAttachmentsValue: Int? =
                        if (cursor.isNull(hasAttachmentsIndex)) null else cursor.getInt(hasAttachmentsIndex)
                    // Any non-zero stored integer counts as true, and a NULL column stays null
                    // rather than false.
                    val hasAttachments = hasAttachmentsValue?.let { it != 0 }
                    val deleted = cursor.getInt(deletedIndex) != 0
                    Message(
                        id,
                        serverId,
                        messageChannelId,
                        message,
                        notificationType,
                        notificationArg1,
                        notificationArg2,
                        created,
                        contact,
                        updatedId,
                        syncingState,
                        hasAttachments,
                        deleted
                    )
                } else {
                    null
                }
            } finally {
                // Closing and releasing in finally frees both even when a column lookup or
                // conversion above throws.
                cursor.close()
                statement.release()
            }
            latestMessage?.created?.minus(200) ?: syncStatus.syncedUntil
        } else {
            syncStatus.syncedUntil
        }

        return async {
            // latestReached is computed before the async block, so the database read is never
            // repeated inside the coroutine.
            val result = coyoApiInterface.messages(channelId, SyncDirection.FORWARD.toString(), latestReached)
            handleResult(result, SyncDirection.FORWARD)
        }
    }

    /**
     * Only FORWARD continues; null, like any other direction, returns false.
     */
    override fun shouldContinue(syncDirection: SyncDirection?): Boolean =
        syncDirection == SyncDirection.FORWARD

    /**
     * Re-reads the sync state on every call, so paging stops as soon as the stored state no longer
     * equals the initial state.
     */
    override fun canFetchNextPage(): Boolean =
        messageDaoWrapper.getSyncState(channelId) == ChannelSyncState.initial()


    /**
     * Always reports running, regardless of the state of the request.
     */
    override fun isRunning(): Boolean = true
}
