package app.ui.util

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as runQuery
import java.util.concurrent.Callable

/**
 * Reads the single number a sum or count query over the unread message counts yields, null when
 * the query gives no row or NULL. [kind] 1 feeds a LiveData and releases the query when it is
 * collected; any other kind is a one-shot read that releases the query afterwards.
 */
class UnreadMessageCountCallable(
    private val dao: UnreadMessageCountDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<Int?> {

    override fun call(): Int? {
        val cursor = runQuery(dao.db, query, false, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
        } finally {
            cursor.close()
            if (kind != 1) query.release()
        }
    }

    protected fun finalize() {
        if (kind == 1) query.release()
    }
}
