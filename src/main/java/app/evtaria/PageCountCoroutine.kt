/*
 * Counts the stored pages of the view model's local type, then calls fetchPages with that count
 * and 12. The clear routine makes the same call with 0.
 */
package app.evtaria

import androidx.room.RoomSQLiteQuery
import app.content.DbQueryUtil as DBUtil
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel

suspend fun pageCountCoroutine(viewModel: EvtaRiaViewModel) {
    val pageRepository = viewModel.pageRepository
    val pageDao = viewModel.pageDao
    // Counts the locally stored pages of the view model's type
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM page WHERE localType = ?", 1)
    val localPageType = viewModel.localPageType
    val typeName: String? = localPageType.name
    if (typeName == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, typeName)
    }
    val database = pageDao.database
    // The count query runs on the calling thread, outside any suspending transaction.
    database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(database, query, false)
    val count = try {
        // An empty cursor gives 0; the finally closes the cursor and returns the query to the pool
        // even if reading fails.
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        query.release()
    }
    pageRepository.fetchPages(
        count,
        localPageType,
        12
    )
}
