package app.paging

import androidx.room.RoomSQLiteQuery

/** Takes pooled Room queries with the argument count first. */
object RoomSqlQueryFactory {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(query, argumentCount)
}
