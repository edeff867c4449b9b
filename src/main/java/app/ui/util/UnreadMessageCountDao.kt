package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import io.reactivex.Observable
import model.UnreadMessageCount

/**
 * The unread message counts per channel and user.
 */
@Dao
abstract class UnreadMessageCountDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(count: UnreadMessageCount)

    @Query("SELECT IFNULL(SUM(count), 0) FROM unread_message_count WHERE channelId = ? AND contactId = ?")
    abstract fun observeCount(channelId: String, contactId: String): Observable<Long>
}
