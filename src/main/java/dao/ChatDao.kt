package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.model.SyncItem

/**
 * The files attached to the messages of a channel (rows of file_upload with the channel id).
 */
@Dao
abstract class ChatDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Deletes the files of the channel whose id is bound.
     */
    abstract val deleteByChannelStatement: SharedSQLiteStatement

    @Query("SELECT * FROM file_upload WHERE channelId = ?")
    abstract fun findByChannel(channelId: String): List<SyncItem>
}
