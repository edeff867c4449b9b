/*
 * Keeps like state in step with the server. Like and dislike send the request; on a successful
 * response with a body, they pass the returned count to storeLikeCount, which writes it to the
 * in-memory DAO for the target type. fetchLikes pages like lists into the like DAO, and
 * fetchLikeCounts fans batched counts out through the likeable-item repository. setLiked and
 * refreshLikes apply these to timeline items with the session's user id.
 */
package app.community

import app.errors.ErrorViewModel
import app.likes.LikeableItem
import app.network.ApiResponse
import app.ui.util.TextAppUtils
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope so callers can launch work on it. The suspending methods themselves
 * run in the caller's coroutine.
 */
class LikeRepository (private val coroutineCtx: CoroutineContext,
                      private val memoryDatabase: CoyoMemoryDatabase,
                      val database: CoyoDatabase, private val coyoApiInterface: CoyoApiInterface,
                      private val likeableItemRepository: LikeableItemRepository,
                      private val errorHandler: ErrorViewModel): CoroutineScope {

    // Each access combines the injected context with a fresh job.
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + Job()

    /**
     * Failed responses and empty bodies leave stored counts untouched. Exceptions from the API
     * call are not caught here, unlike in fetchLikes.
     */
    suspend fun like(itemOwnerType: TargetTypeEnum, itemId: String, myUserId: String) {
        val likeItemResponse = coyoApiInterface.likeItem(itemOwnerType.value, itemId, myUserId)
        if (likeItemResponse.isSuccessful()) {
            val likeCount = likeItemResponse.body()
            if (likeCount != null) {
                storeLikeCount(itemOwnerType, itemId, likeCount)
            }
        }
    }

    /** Likes [itemId] as the user [myUserId]; nothing without a user. */
    @JvmName("likeAsUser")
    suspend fun like(itemOwnerType: TargetTypeEnum, itemId: String, myUserId: String?) {
        if (myUserId != null) like(itemOwnerType, itemId, myUserId as String)
    }

    /** Takes the like of the user [myUserId] back from [itemId]; nothing without a user. */
    @JvmName("dislikeAsUser")
    suspend fun dislike(ownerType: TargetTypeEnum, itemId: String, myUserId: String?) {
        if (myUserId != null) dislike(ownerType, itemId, myUserId as String)
    }

    /**
     * Mirrors like: the server's count after removal replaces the stored one only on a successful
     * response with a body.
     */
    suspend fun dislike(ownerType: TargetTypeEnum, itemId: String, myUserId: String) {
        val removeLikeResponse = coyoApiInterface.dislikeItem(ownerType.value, itemId, myUserId)
        if (removeLikeResponse.isSuccessful()) {
            val likeCount = removeLikeResponse.body()
            if (likeCount != null) {
                storeLikeCount(ownerType, itemId, likeCount)
            }
        }
    }

    /**
     * Returns the API response whether or not it succeeded. Returns null only when an exception
     * was caught and reported to the error handler.
     */
    suspend fun fetchLikes(clear: Boolean, item: LikeableItem, pageNumber: Int): ApiResponse<ContentResponse<LikeItemResponse>>? {
        return try {
            // Clearing happens before the request, so a failed request leaves the item with no
            // cached likes.
            if (clear) {
                memoryDatabase.likeDao().deleteByItem(item.targetId, item.ownerId)
            }
            val response = coyoApiInterface.getLikes(item.ownerId, item.targetId,
                    0,
                    0,
                    pageNumber, "created,DESC")
            if (response.isSuccessful()) {
                val content = response.body()?.content
                // Each received entry is converted to the local like model. A missing body or
                // content gives null, which skips the insert.
                val likesList = content?.map { it.toLike() }
                TextAppUtils.log("Received likes: ${likesList?.map { it.toString() }}")
                if (likesList != null) {
                    memoryDatabase.likeDao().insertAll(item.targetId, item.ownerId, likesList)
                }
                response
            } else {
                response
            }
        } catch (ex: Exception) {
            // Any exception from the DAOs or the API call ends up here.
            errorHandler.setErrorState(ex)
            null
        }
    }

    /**
     * targets maps the id sent to the server to the id the count is stored under. For example,
     * {"r1" to "s1"} requests r1 and stores its count for s1.
     */
    suspend fun fetchLikeCounts(targetType: TargetTypeEnum, userId: String, targets: HashMap<String, String>): ApiResponse<Map<String, LikeCountResponse>> {
        val response = coyoApiInterface.getLikes(targetType.value, userId, targets.keys.toList())
        if (response.isSuccessful()) {
            val responseBody = response.body() ?:return response
            for (targetId in responseBody.keys) {
                // Entries with a null count are skipped rather than stored.
                val likeCount = responseBody[targetId] ?: continue
                val sharedId = targets[targetId] ?: ""
                likeableItemRepository.storeCount(sharedId, likeCount)
            }
        }
        return response
    }

    /**
     * Picks the DAO by target type. Types not listed, such as TIMELINE_ITEM, are not stored here.
     */
    fun storeLikeCount(itemOwnerType: TargetTypeEnum, itemId: String, likeCount: LikeCountResponse) {
        when(itemOwnerType) {
            TargetTypeEnum.USER -> memoryDatabase.pagerDao().upsert(itemId, likeCount)
            TargetTypeEnum.GROUP -> {
                val countDao = memoryDatabase.countDao()
                // The map holds only itemId, so the loop writes one row inside the transaction.
                val likes = mutableMapOf(itemId to likeCount)
                // endTransaction in finally always closes the transaction. If
                // setTransactionSuccessful is not reached, the upserts are rolled back.
                memoryDatabase.beginTransaction()
                try {
                    for (targetId in likes.keys) {
                        countDao.upsert(targetId, likes.getValue(targetId))
                    }
                    memoryDatabase.setTransactionSuccessful()
                } finally {
                    memoryDatabase.endTransaction()
                }
            }
            TargetTypeEnum.NEWS -> memoryDatabase.newsDao().upsert(itemId, likeCount)
            TargetTypeEnum.FILE -> {
                val mediaDao = memoryDatabase.mediaDao()
                val likes = mutableMapOf(itemId to likeCount)
                memoryDatabase.beginTransaction()
                try {
                    for (targetId in likes.keys) {
                        mediaDao.upsert(targetId, likes.getValue(targetId))
                    }
                    memoryDatabase.setTransactionSuccessful()
                } finally {
                    memoryDatabase.endTransaction()
                }
            }
            TargetTypeEnum.STORY -> memoryDatabase.storyDao().upsert(itemId, likeCount)
            else -> {}
        }
    }


    /** The like count of the file [itemId] as stored; the other types keep none here. */
    fun storedLikeCount(itemOwnerType: TargetTypeEnum, itemId: String): LikeCountResponse? {
        if (itemOwnerType != TargetTypeEnum.FILE) return null
        // Reads the stored count column of the single file row whose id is bound below.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM file_details WHERE id = ?", 1)
        query.bindString(1, itemId)
        return app.ui.util.FileDetailsQueryCallable(memoryDatabase.fileDetailsDao(), query, 2).call()
    }

    /** Likes the timeline item [targetId] as the signed-in user, or takes the like back. */
    suspend fun setLiked(targetId: String, liked: Boolean) {
        val userId = likeableItemRepository.sessionStore.userId
        if (liked) {
            like(TargetTypeEnum.TIMELINE_ITEM, targetId, userId)
        } else {
            dislike(TargetTypeEnum.TIMELINE_ITEM, targetId, userId)
        }
    }

    /** Loads the like count of [item] again; a shared item's count is kept under the item's own id. */
    suspend fun refreshLikes(item: app.json.TimelineItemData) {
        // realTargetId, when present, is the id the server is asked about. For example, a share
        // with realTargetId "a" and id "b" fetches a's count and stores it under b.
        val target = item.realTargetId ?: item.id
        fetchLikeCounts(item.targetType, likeableItemRepository.sessionStore.userId, hashMapOf(target to item.id))
    }
}
