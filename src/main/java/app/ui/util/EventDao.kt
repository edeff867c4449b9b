/*
 * Declares Room access to the events table: a lookup by id, and REPLACE inserts for one event or a
 * list.
 */
package app.ui.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.data.EventItem

/**
 * The events of the events app, as last loaded.
 */
@Dao
abstract class EventDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    /**
     * Returns null when no event has the id.
     */
    @Query("SELECT * FROM events WHERE id = ?")
    abstract fun getEventById(id: String): EventItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertEvent(event: EventItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEvents(events: List<EventItem>)
}
