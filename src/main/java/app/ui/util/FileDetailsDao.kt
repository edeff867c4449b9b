package app.ui.util

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/**
 * The files and folders of the documents apps (file_details), with the folder they are in.
 */
@Dao
abstract class FileDetailsDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val db: RoomDatabase = database

    @Query("SELECT * FROM file_details WHERE id = ?")
    abstract fun getFileDetails(id: String): FileDetails?
}
