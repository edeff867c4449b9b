package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import app.model.Contact
import io.reactivex.Observable

/**
 * The contacts of the tenant: colleagues, channel partners and message authors.
 */
@Dao
abstract class ContactDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(contacts: List<Contact>)

    @Query("SELECT * FROM contact WHERE id = ?")
    abstract fun getContact(id: String): Contact?

    @Query("SELECT * FROM contact WHERE id = ?")
    abstract fun observeContact(id: String): Observable<List<Contact>>

    /**
     * The contact gets the image hash the backend answered an avatar or cover upload with.
     */
    @Query("UPDATE contact SET avatar = ?1 WHERE id = ?2")
    abstract fun updateAvatar(avatar: String, contactId: String)

    @Query("UPDATE contact SET cover = ?1 WHERE id = ?2")
    abstract fun updateCover(cover: String, contactId: String)

    @Query("DELETE FROM contact")
    abstract fun deleteAll()

    /**
     * Stores the contacts not stored yet; a stored contact keeps its full profile.
     */
    @Transaction
    abstract fun insertMissing(contacts: List<Contact>)
}
