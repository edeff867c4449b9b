package app.widgets

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ui.util.WidgetQueryCallable
import domain.WidgetRepository

/**
 * A stored widget: its id and all its columns.
 */
data class WidgetRow(val id: String, val columns: Map<String, Any?>)

/**
 * The rich-text widgets below a parent, of every revision. When [overrideParentId] is non-null it
 * replaces [parentId] as the parent id.
 */
suspend fun queryWidgetsByParent(
    repository: WidgetRepository,
    parentId: String?,
    overrideParentId: String?
): List<WidgetRow> {
    val parent = overrideParentId ?: parentId
    val dao = repository.widgetDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL) AND type = ?", 4)
    // Binding null makes "parentId = ?" match no row, because an SQL comparison with NULL is
    // never true.
    if (parent == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, parent)
    }
    // Slots 2 and 3 are both bound null, so "? is NULL" always holds and rows of every revision
    // are returned.
    query.bindNull(2)
    query.bindNull(3)
    query.bindString(4, "RTE")
    val rows = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), WidgetQueryCallable(dao, query, 0))
    return rows.map { WidgetRow(it["id"]?.toString() ?: "", it) }
}
