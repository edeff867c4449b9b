package app.ui.util

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * The colleagues who joined lately (newColleagues), joined with their contacts.
 */
@Dao
abstract class NewColleaguesDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /** Records the colleague [id] as joined at [joinedTs] and not seen yet; a recorded one stays as it is. */
    @Query("INSERT OR IGNORE INTO newColleagues (id, joinedTs, userHasSeen) VALUES (?1, ?2, 0)")
    abstract fun insert(id: String, joinedTs: Long)

    /** Takes the colleague [id] off the new colleagues. */
    @Query("DELETE FROM newColleagues WHERE id = ?1")
    abstract fun delete(id: String)
}
