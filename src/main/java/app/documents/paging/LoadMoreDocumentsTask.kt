/*
 * Fetches the next page of a folder's documents and reports LOADING and then DONE through
 * documentsState. It counts the rows already stored for the sender and parent, turns that count
 * into a page index at 30 rows a page, and asks the repository for that page. For example, 65
 * stored rows give 65 / 30 = 2.
 */
package app.documents.paging

import app.messenger.channel.LoadingStatus
import app.paging.RoomSqlQueryFactory
import app.content.DbQueryUtil
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel

internal suspend fun DocumentsAppViewModel.loadMoreDocuments(query: DocumentQuery?) {
    documentsState.postValue(LoadingStatus.LOADING)
    // The query must not be null, and the !! throws before any counting.
    val senderId = query!!.senderId
    val parentId = query.parentId

    val dao = documentsAppRepository.dao
    val statement = RoomSqlQueryFactory.acquire(2, "SELECT COUNT(*) FROM file_details WHERE senderId =? AND parentId = ?")
    if (senderId == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, senderId)
    }
    if (parentId == null) {
        // Top-level rows are stored with an empty parentId, as the list reads them.
        statement.bindString(2, "")
    } else {
        statement.bindString(2, parentId)
    }
    val db = dao.db
    // The count runs synchronously on the calling thread, so it must not run inside a suspending
    // Room transaction.
    db.assertNotSuspendingTransaction()
    val cursor = DbQueryUtil.query(db, statement, false)
    // A cursor with no row gives a count of 0, and the cursor and statement are released even if
    // reading throws.
    val count = try {
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        statement.release()
    }
    // The next page index follows from the rows already stored.
    documentsAppRepository.fetchPage(
            senderId,
            parentId,
            count / 30,
            false
    )
    documentsState.postValue(LoadingStatus.DONE)
}
