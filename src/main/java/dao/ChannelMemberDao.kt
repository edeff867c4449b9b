package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * The members of the channels.
 */
@Dao
abstract class ChannelMemberDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

}
