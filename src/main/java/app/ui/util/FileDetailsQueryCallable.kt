package app.ui.util

import androidx.room.RoomSQLiteQuery
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import java.util.concurrent.Callable

/**
 * Runs a query over the file details table. [kind] 2 reads the like count of the first row
 * (null without one). A query that feeds a LiveData is released when the LiveData is collected.
 */
class FileDetailsQueryCallable(
    private val dao: FileDetailsDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<LikeCountResponse?> {

    override fun call(): LikeCountResponse? {
        val cursor = dao.database.query(query, null)
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) return null
            return converter.parseLikeCount(cursor.getString(0))
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }

    companion object {
        private val converter by lazy { JsonConverter() }
    }
}
