package app.paging

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.db.readFileDetails
import app.ui.util.FileDetailsDao
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/**
 * The rows of a query over the file details table, a page at a time; the list is invalidated
 * whenever the table changes. [kind] names the query's call site.
 */
class QueryDataSourceFactory(
    private val dao: FileDetailsDao,
    private val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : DataSource.Factory<Int, FileDetails>() {

    override fun create(): DataSource<Int, FileDetails> =
        object : LimitOffsetDataSource<FileDetails>(dao.database, query, false, true, "file_details") {
            override fun convertRows(cursor: Cursor): List<FileDetails> {
                val rows = ArrayList<FileDetails>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(readFileDetails(cursor))
                }
                return rows
            }
        }
}
