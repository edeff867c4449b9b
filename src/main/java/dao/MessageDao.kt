package dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model.Message
import io.reactivex.Observable

/**
 * The messages of the channels. A message sent from this device is stored under its local id until the backend confirmed it.
 */
@Dao
abstract class MessageDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(messages: List<Message>)

    @Query("SELECT * FROM message WHERE id = ?")
    abstract fun getMessage(id: String): Message?

    @Query("SELECT * FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1")
    abstract fun getLatestMessage(channelId: String): Message?

    @Query("SELECT * FROM message WHERE channelId = ? AND deleted = 0 ORDER BY created DESC")
    abstract fun getPagedMessages(channelId: String): DataSource.Factory<Int, Message>

    /**
     * The newest messages of others in the channel, as many as the unread count of the user.
     */
    @Query("SELECT * FROM message WHERE channelId = ?1 AND (contact IS NULL OR contact != ?2) ORDER BY created DESC LIMIT (SELECT IFNULL(SUM(count), 0) FROM unread_message_count WHERE channelId = ?1 AND contactId = ?2)")
    abstract fun getUnreadMessages(channelId: String, userId: String): Observable<List<Message>>

    @Query("UPDATE message SET deleted = 1, message = NULL WHERE id = ?1 OR serverId = ?1")
    abstract fun markDeleted(id: String)
}
