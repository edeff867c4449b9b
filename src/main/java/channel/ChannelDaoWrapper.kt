package channel

import androidx.room.RxRoom
import androidx.room.RoomSQLiteQuery
import app.data.Channel
import app.data.toChannel
import app.database.MessageDaoWrapper
import app.json.SessionStore
import app.members.ChannelMember
import app.model.Message
import app.model.SyncMarker
import app.model.toContact
import app.sync.ChannelMessageDto
import app.sync.createSyncId
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import io.reactivex.Observable
import sync.MarkerStore
import vb.ChannelWithContacts
import java.util.concurrent.Callable

/**
 * Stores the channels the backend sends, with their members, and reads a channel with the
 * contacts of its members.
 */
class ChannelDaoWrapper(
    private val database: CoyoDatabase,
    @JvmField val markerStorage: MarkerStore,
    private val sessionStore: SessionStore,
    private val messageDaoWrapper: MessageDaoWrapper
) {

    private val channelDao = database.channelDao()
    private val contactDao = database.contactDao()
    val unreadMessageCountDao = database.unreadMessageCountDao()

    /**
     * How far the channel sync got; null before the first page was stored.
     */
    val syncMarker: SyncMarker?
        get() = markerStorage.getMarkers(KEY_SYNC_MARKER_MIN, KEY_SYNC_MARKER_MAX)?.let {
            SyncMarker(it.minId ?: 0L, it.maxId ?: 0L)
        }

    /**
     * Stores the channels with their members in one transaction and returns them as stored. A
     * channel keeps the latest message it already points at.
     */
    fun upsertChannels(responses: List<ChannelResponse>): List<Channel> {
        val channels = ArrayList<Channel>(responses.size)
        database.runInTransaction {
            for (response in responses) {
                val stored = channelDao.findChannel(response.id)
                val channel = response.toChannel(stored?.message).let {
                    if (stored != null && stored.updated > it.updated) it.copy(updated = stored.updated) else it
                }
                channels.add(channel)
                val members = response.members.orEmpty()
                contactDao.insertMissing(members.map { it.user.toContact() })
                channelDao.deleteMembers(response.id)
                channelDao.upsertMembers(members.map {
                    ChannelMember(response.id, it.user.id, it.active, it.deleted, it.role)
                })
            }
            channelDao.upsert(channels)
        }
        return channels
    }

    /**
     * Stores the channels as upsertChannels does and returns what the sync keeps of each.
     */
    fun saveChannels(responses: List<ChannelResponse>): List<ChannelMessageDto> {
        upsertChannels(responses)
        return responses.map { it.createSyncId() }
    }

    /** The stored channel, or null. */
    fun findChannel(channelId: String): Channel? = channelDao.findChannel(channelId)

    /**
     * Marks the channel deleted; it leaves the channel list.
     */
    fun deleteChannel(channelId: String) {
        channelDao.deleteChannel(channelId)
    }

    /**
     * The channel with the contacts of its members, each time the channel, a member or a contact
     * changes. details is the membership of the signed-in user. Emits ChannelWithContacts.EMPTY
     * while the channel is not stored.
     */
    fun getChannelWithAllContacts(channelId: String): Observable<ChannelWithContacts> =
        RxRoom.createObservable(database, arrayOf("channel", "channel_contact", "contact"), Callable {
            val channel = channelDao.findChannel(channelId)
            if (channel == null) {
                ChannelWithContacts.EMPTY
            } else {
                val members = channelDao.getMembers(channelId).filter { it.active && !it.deleted }
                val contacts = members.mapNotNull { contactDao.getContact(it.contactId) }
                val userId = sessionStore.userId
                ChannelWithContacts(channel, contacts, members.firstOrNull { it.contactId == userId })
            }
        })

    fun getUnreadMessages(channelId: String, userId: String): Observable<List<Message>> =
        messageDaoWrapper.getUnreadMessages(channelId, userId)

    fun getUnreadMessageCount(channelId: String, userId: String): Observable<Long> =
        unreadMessageCountDao.observeCount(channelId, userId)

    private companion object {
        const val KEY_SYNC_MARKER_MIN = "channel-sync-marker-min"
        const val KEY_SYNC_MARKER_MAX = "channel-sync-marker-max"
    }
}
