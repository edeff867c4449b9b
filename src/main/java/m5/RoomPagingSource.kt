package m5

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.model.Contact
import dao.daoDatabase
import dao.readRow

/**
 * Pages the colleagues a stored query selects (e.g. the new colleagues of the last week). [kind]
 * names the query's list; all kinds read contact rows.
 */
class RoomPagingSource(
    private val dao: Any,
    private val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : DataSource.Factory<Int, Contact>() {

    override fun create(): DataSource<Int, Contact> =
        object : LimitOffsetDataSource<Contact>(daoDatabase(dao), query, false, "newColleagues", "contact") {
            override fun convertRows(cursor: Cursor): List<Contact> {
                val rows = ArrayList<Contact>(cursor.count)
                while (cursor.moveToNext()) rows.add(cursor.readRow(Contact::class))
                return rows
            }
        }
}
