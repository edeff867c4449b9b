package app.ui.util

import androidx.room.RoomSQLiteQuery
import app.model.SyncItem
import dao.SyncDao
import java.util.concurrent.Callable

/**
 * Reads the file uploads still to be sent, for the observable that watches the upload table.
 * [kind] 0 is the pending uploads query.
 */
class FileUploadsCallable(
    private val uploadDao: Any,
    private val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<SyncItem>> {
    override fun call(): List<SyncItem> = (uploadDao as? SyncDao)?.getPendingUploads().orEmpty()
}
