package app.db

import androidx.room.RoomSQLiteQuery
import dao.daoDatabase
import java.util.concurrent.Callable

/**
 * Runs a counting query of a DAO (COUNT or EXISTS) and returns its first column. [kind] 13 asks
 * whether any row exists and answers a Boolean; every other kind answers the count.
 */
class RemoteKeyWriteBlock(
    private val dao: Any,
    @JvmField val kind: Int,
    private val query: RoomSQLiteQuery,
) : Callable<Any> {
    override fun call(): Any {
        val database = daoDatabase(dao)
        val cursor = database.query(query)
        return try {
            val count = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else 0
            if (kind == 13) count != 0 else count
        } finally {
            cursor.close()
        }
    }
}
