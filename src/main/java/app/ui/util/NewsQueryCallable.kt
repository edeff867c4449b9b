package app.ui.util

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as runQuery
import app.json.JsonConverter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import java.util.concurrent.Callable

/**
 * Reads the like count stored with a news item (a JSON column of the news table); null when the
 * item is not stored or has no like count. [kind] 1 feeds a LiveData and releases the query when
 * it is collected; any other kind is a one-shot read that releases the query afterwards.
 */
class NewsQueryCallable(
    private val dao: NewsDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<LikeCountResponse?> {

    override fun call(): LikeCountResponse? {
        val cursor = runQuery(dao.database, query, false, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) converter.parseLikeCount(cursor.getString(0)) else null
        } finally {
            cursor.close()
            if (kind != 1) query.release()
        }
    }

    protected fun finalize() {
        if (kind == 1) query.release()
    }

    private companion object {
        val converter by lazy { JsonConverter() }
    }
}
