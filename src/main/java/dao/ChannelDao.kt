package dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.data.Channel
import app.members.ChannelMember
import app.model.Contact
import app.model.Message
import dc.ChannelItem
import io.reactivex.Observable
import io.reactivex.Single
import model.UnreadMessageCount

/**
 * The channels, their members (channel_contact) and pins. A channel is never deleted while it
 * has rows elsewhere; removing it marks it deleted, so its messages stay until they are cleared.
 */
@Dao
abstract class ChannelDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * The channel list. The query selects the columns of channel, message, contact,
     * unread_message_count, the message author (message_contact) and channel_pin under their
     * table-name prefixes.
     */
    @RawQuery(observedEntities = [Channel::class, ChannelMember::class, Message::class, Contact::class, UnreadMessageCount::class])
    abstract fun getChannelsPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, ChannelItem>

    @Query("SELECT * FROM channel WHERE id = ?")
    abstract fun getChannelById(id: String): Single<Channel>

    @Query("SELECT * FROM channel WHERE id = ?")
    abstract fun findChannel(id: String): Channel?

    @Query("SELECT * FROM channel WHERE id = ?")
    abstract fun observeChannel(id: String): Observable<List<Channel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(channels: List<Channel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertMembers(members: List<ChannelMember>)

    @Query("DELETE FROM channel_contact WHERE channelId = ?")
    abstract fun deleteMembers(channelId: String)

    @Query("SELECT * FROM channel_contact WHERE channelId = ?")
    abstract fun getMembers(channelId: String): List<ChannelMember>

    @Query("UPDATE channel SET deleted = 1 WHERE id = ?")
    abstract fun deleteChannel(id: String)

    @Query("UPDATE channel SET message = ?, updated = ? WHERE id = ? AND updated <= ?")
    abstract fun updateLastMessage(messageId: String, created: Long, channelId: String, createdAgain: Long)
}
