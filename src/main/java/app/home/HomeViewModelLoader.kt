/*
 * Deletes every new-colleague row through the DAO inside a single Room database transaction.
 */
package app.home

import androidx.room.withTransaction
import com.quaranix.messenger.android.feature.home.HomeViewModel

internal suspend fun HomeViewModel.loadNewColleagues() {
    with(newColleagueDao) {
        db.withTransaction { deleteAll() }
    }
}
