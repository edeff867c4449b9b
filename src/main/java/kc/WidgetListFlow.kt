package kc

import android.os.CancellationSignal
import app.ui.util.WidgetQueryCallable
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.room.RoomSQLiteQuery

/**
 * Returns a [Flow] of widgets for the given parent ID(s) and revision.
 *
 * @param widgetRepository the [TimelineWidgetRepository] whose widget table is queried.
 * @param parentId the widget parent ID. If `null`, [channelId] is used instead.
 * @param channelId a fallback parent ID used when [parentId] is `null`.
 * @param revisionNumber the revision number to filter by. If `null`, widgets of every
 *   revision are returned.
 * @param cacheQualifier passed to [TimelineWidgetRepository.toWidget].
 * @param mediaType passed to [TimelineWidgetRepository.toWidget].
 */
fun widgetListFlow(
    widgetRepository: TimelineWidgetRepository,
    parentId: String?,
    channelId: String,
    revisionNumber: Int?,
    cacheQualifier: String,
    mediaType: String,
) = flow {
    val widgetDao = widgetRepository.widgetDao
    val widgetParentId = parentId ?: channelId
    // The 3 must match the three placeholders in the SQL below.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL)",
        3,
    )
    if (widgetParentId == null) query.bindNull(1) else query.bindString(1, widgetParentId)
    // The revision is bound twice: a null revision matches every row
    if (revisionNumber == null) query.bindNull(2) else query.bindLong(2, revisionNumber.toLong())
    // Both revision slots must receive the same value; otherwise the OR check no longer matches
    // the equality check.
    if (revisionNumber == null) query.bindNull(3) else query.bindLong(3, revisionNumber.toLong())
    val entities = CoroutinesRoom.execute(
        widgetDao.db,
        false,
        CancellationSignal(),
        WidgetQueryCallable(widgetDao, query, 0),
    )
    // Entities are mapped with the original parentId and channelId, not the resolved
    // widgetParentId.
    emit(
        entities.map { entity ->
            widgetRepository.toWidget(entity, cacheQualifier, mediaType, parentId, channelId)
        },
    )
}
