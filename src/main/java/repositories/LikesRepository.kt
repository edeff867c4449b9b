package repositories

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import model.LikeTarget
import retrofit2.Response

/**
 * Who liked an item.
 */
class LikesRepository(
    val api: CoyoApiInterface,
    val database: CoyoMemoryDatabase
) {
    /** The database the likes are kept in. */
    val likesDatabase: CoyoMemoryDatabase get() = database

    /** The database the users who liked are looked up in. */
    val userDatabase: CoyoMemoryDatabase get() = database

    /** Fetches the first page of the likes of [target], replacing the stored ones. */
    suspend fun fetchLikes(target: LikeTarget): Response<ContentResponse<LikeItemResponse>> =
        fetchLikes(true, target, 0)

    /**
     * Fetches a page of the likes of [target] after the first [offset] and stores it; [clear] drops the stored
     * likes of the target first.
     */
    suspend fun fetchLikes(clear: Boolean, target: LikeTarget, offset: Int): Response<ContentResponse<LikeItemResponse>> {
        val response = api.getLikes(target.targetType, target.targetId, null, PAGE_SIZE, offset, "created,DESC")
        val likes = response.body()?.content
        if (response.isSuccessful && likes != null) {
            val dao = database.likesDao()
            database.runInTransaction {
                if (clear) dao.deleteByItem(target.targetId, target.targetType)
                dao.insertAll(target.targetId, target.targetType, likes)
            }
        }
        return response
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
