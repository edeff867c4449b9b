package app.ui.util

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Runs a query over the widget table and hands back its rows, each as a map from column name to
 * value (text, number, blob or null). [kind] 0 is a one-shot read that releases the query
 * afterwards; any other kind feeds a LiveData and releases the query when it is collected.
 */
class WidgetQueryCallable(
    private val dao: WidgetDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<List<Map<String, Any?>>> {

    override fun call(): List<Map<String, Any?>> {
        val cursor = dao.db.query(query, null)
        try {
            val rows = ArrayList<Map<String, Any?>>(cursor.count)
            while (cursor.moveToNext()) {
                val row = LinkedHashMap<String, Any?>()
                for (index in 0 until cursor.columnCount) {
                    row[cursor.getColumnName(index)] = when (cursor.getType(index)) {
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
                        Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                        else -> null
                    }
                }
                rows.add(row)
            }
            return rows
        } finally {
            cursor.close()
            if (kind == 0) query.release()
        }
    }

    protected fun finalize() {
        if (kind != 0) query.release()
    }
}
