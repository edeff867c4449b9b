package app.database

import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import app.main.Uniqizer
import app.model.ChannelSyncState
import app.model.Contact
import app.model.Message
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import dao.ChatDao
import dao.MessageDaoImpl
import dao.SyncDao
import io.reactivex.Observable

/**
 * Stores synced and sent messages with their authors and attachments, and the sync state of
 * each channel's messages.
 */
class MessageDaoWrapper(private val database: CoyoDatabase, uniqizer: Uniqizer) {

    @JvmField
    val messageDao: MessageDaoImpl = database.messageDao() as MessageDaoImpl

    /**
     * The files attached to the messages of a channel.
     */
    @JvmField
    val channelMessageDao: ChatDao = database.chatDao()

    /**
     * The uploads of the files attached to outgoing messages.
     */
    @JvmField
    val attachmentDao: SyncDao = database.syncDao()

    private val contactDao = database.contactDao()
    private val channelDao = database.channelDao()
    private val mediaDao = database.mediaDao()

    /**
     * Where the sync states are saved; the store itself.
     */
    val syncStateStore: MessageDaoWrapper
        get() = this

    /**
     * Saves the messages with their attachments in one transaction. Authors not stored yet are
     * stored from contacts; a stored contact keeps its profile. Each channel points at its newest
     * message afterwards. Returns the messages in the order given.
     */
    fun saveMessages(contacts: List<Contact>, messages: Map<Message, List<Attachment>>): List<Message> {
        database.runInTransaction {
            contactDao.insertMissing(contacts.filter { it.id.isNotEmpty() })
            messageDao.insertAll(messages.keys.toList())
            for ((message, attachments) in messages) {
                if (attachments.isNotEmpty()) {
                    mediaDao.insertAll(attachments, message.id, message.channelId)
                }
                channelDao.updateLastMessage(message.id, message.created, message.channelId, message.created)
            }
        }
        return messages.keys.toList()
    }

    /**
     * Stores the authors along with the messages, as saveMessages does.
     */
    fun mergeContacts(contacts: List<Contact>, messages: Map<Message, List<Attachment>>): List<Message> =
        saveMessages(contacts, messages)

    /** The messages of [channelId], newest first, loaded page by page as the list scrolls. */
    fun getPagedMessages(channelId: String): LiveData<PagedList<Message>> =
        LivePagedListBuilder(messageDao.getPagedMessages(channelId), MESSAGES_PAGE_SIZE).build()

    fun getUnreadMessages(channelId: String, userId: String): Observable<List<Message>> =
        messageDao.getUnreadMessages(channelId, userId)

    /**
     * The stored sync state of the channel's messages, or the initial state when none is stored.
     */
    fun getSyncState(channelId: String): ChannelSyncState {
        val cursor: Cursor = database.query(
            SimpleSQLiteQuery(
                "SELECT newestMarker, oldestMarker FROM channel_sync_state WHERE channelId = ?",
                arrayOf(channelId)
            )
        )
        cursor.use {
            return if (it.moveToFirst()) {
                ChannelSyncState(it.getLong(0), it.getLong(1), channelId)
            } else {
                ChannelSyncState.initial()
            }
        }
    }

    fun save(state: ChannelSyncState) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO channel_sync_state (channelId, newestMarker, oldestMarker) VALUES (?, ?, ?)",
            arrayOf<Any>(state.channelId, state.newestMarker, state.oldestMarker)
        )
    }

    companion object {
        /** Messages loaded per page of a chat. */
        const val MESSAGES_PAGE_SIZE = 30
    }
}
