/*
 * Declares Room access to the notification table, whose writes overwrite any row that conflicts on
 * a key, whose paged listing puts the largest timestamp first, and whose bulk statements clear the
 * table, flag all rows or count them.
 */
package app.ui.util

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import entities.Notification

/**
 * The notifications of the user, newest first.
 */
@Dao
abstract class NotificationDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(notification: Notification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addOrReplaceNotifications(notifications: List<Notification>)

    /**
     * Sorting uses the non-null timestamp column, not the nullable date, so rows without a date
     * still have a place in the order.
     */
    @Query("SELECT * FROM notification ORDER BY timestamp DESC")
    abstract fun getAllPaged(): DataSource.Factory<Int, Notification>

    @Query("DELETE FROM notification")
    abstract suspend fun deleteNotifications()

    /**
     * Applies to every row, already clicked or not, and leaves seen as it is.
     */
    @Query("UPDATE notification SET clicked = 1")
    abstract suspend fun markAllAsClicked()

    @Query("UPDATE notification SET seen = 1")
    abstract suspend fun markAllAsSeen()

    @Query("SELECT COUNT(*) FROM notification")
    abstract suspend fun count(): Int
}
