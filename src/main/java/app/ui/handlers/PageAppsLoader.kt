/*
 * Looks up the active page apps for the view model's sender in Room and publishes the loaded
 * result to the view model's load state.
 */
package app.ui.handlers

import android.os.CancellationSignal
import app.paging.RoomSqlQueryFactory
import app.ui.util.PageAppsQuery
import androidx.room.CoroutinesRoom
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel

suspend fun loadPageApps(viewModel: AllAppsViewModel) {
    val dao = viewModel.pageRepository.pageAppsDao
    val query = RoomSqlQueryFactory.acquire(1, "SELECT * FROM page_apps WHERE senderId = ? AND active = 1")
    val senderId = viewModel.senderId
    // Room query arguments are 1-based, so the single placeholder is index 1; a null sender is
    // bound as SQL NULL instead of a string.
    if (senderId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, senderId)
    }
    val cancellationSignal = CancellationSignal()
    // Runs the query as a cancellable coroutine on the database
    val pageApps = CoroutinesRoom.execute(dao.database, false, cancellationSignal, PageAppsQuery(dao, query, 2))
    viewModel.loadState.value = pageApps
}
