/*
 * Lets a continuation count the likes stored in Room for the view model's target. When enough are
 * stored, it asks the repository for more likes and passes that count along.
 */
package likes

import android.os.CancellationSignal

import com.quaranix.messenger.android.feature.likes.LikesViewModel

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.db.RemoteKeyWriteBlock

interface LikeCountCoroutine {

    /**
     * Counts the stored likes of the target and, once there are at least 20, fetches more likes.
     */
    suspend fun RunWithRetryContinuation.countLikes(viewModel: LikesViewModel) {
        viewModel.apply {
            val dao = repository.likesDatabase.likesDao()
            val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM likesEntity WHERE targetId = ? AND targetType = ?", 2)
            // Room arguments start at 1, and a null field binds SQL NULL, which an = comparison
            // never matches, so the count is then 0.
            if (targetId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, targetId)
            }
            if (targetType == null) {
                query.bindNull(2)
            } else {
                query.bindString(2, targetType)
            }
            val signal = CancellationSignal()
            val amount = CoroutinesRoom.execute(dao.database, false, signal, RemoteKeyWriteBlock(dao, 10, query)) as Int
            // Example: with 25 stored likes this calls fetchLikes(false, targetParams, 25); with
            // 19 it calls nothing.
            if (amount >= 20 && !targetId.isBlank() && !targetType.isBlank())
                repository.fetchLikes(false, targetParams, amount)
        }

    }

}
