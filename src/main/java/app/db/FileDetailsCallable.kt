package app.db

import androidx.room.RoomSQLiteQuery
import app.ui.util.FileDetailsDao
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import java.util.concurrent.Callable

/**
 * Runs a query over the file details table. [kind] 0 gives the first row or null. A query that
 * feeds a flow is released when the callable is collected.
 */
class FileDetailsCallable(
    private val dao: FileDetailsDao,
    private val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<FileDetails?> {

    override fun call(): FileDetails? {
        val cursor = dao.database.query(query, null)
        try {
            return if (cursor.moveToFirst()) readFileDetails(cursor) else null
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
