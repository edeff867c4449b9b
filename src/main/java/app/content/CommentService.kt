package app.content

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import app.community.TranslationCache
import app.data.CommentDaoWrapper
import app.community.JitTranslationRepository
import handlers.ErrorConsumer
import app.errors.ErrorViewModel
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.json.TimelineItem
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The comments of items: fetched from the backend and kept in the comment table.
 */
class CommentService(
    val apiInterface: CoyoApiInterface,
    val commentDaoWrapper: CommentDaoWrapper,
    val errorHandler: ErrorConsumer,
    val sessionStore: SessionStore,
    val translationCache: TranslationCache?,
    val syncScope: Any?
) {
    /**
     * For the screens that report errors through their error view model; their texts are
     * translated on demand by [jitTranslations], so no translation cache is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        apiInterface: CoyoApiInterface,
        commentDaoWrapper: CommentDaoWrapper,
        errors: ErrorViewModel,
        sessionStore: SessionStore,
        jitTranslations: JitTranslationRepository,
        syncScope: Any?
    ) : this(apiInterface, commentDaoWrapper, errors, sessionStore, null, syncScope)

    /** Deletes a comment on the backend; the response tells whether the backend accepted it. */
    suspend fun deleteComment(commentId: String): Response<Void?> = apiInterface.deleteComment(commentId, "*")

    /**
     * Fetches a page of the comments on each of [targetIds] (replies, for [targetType] COMMENT) after the first
     * [offset] and stores them. [forceRefresh] drops the stored comments of the targets first, so removed ones go.
     */
    suspend fun fetchComments(
        targetIds: List<String>,
        offset: Int = 0,
        pageSize: Int = PAGE_SIZE,
        forceRefresh: Boolean = false,
        targetType: TargetTypeEnum = TargetTypeEnum.COMMENT,
    ): Response<Map<String, ContentResponse<CommentResponse>>> {
        val response = apiInterface.getComments(
            targetType.value, sessionStore.userId, targetIds, null, "created,DESC", offset, pageSize, "*"
        )
        val pages = response.body()
        if (response.isSuccessful && pages != null) {
            // The like counts of the comments, and whether the user likes each, come with them.
            val ids = pages.values.flatMap { page -> page.content.map { it.id } }
            val likes = if (ids.isEmpty()) emptyMap() else
                apiInterface.getLikes(TargetTypeEnum.COMMENT.value, sessionStore.userId, ids).body().orEmpty()
            val comments = pages.flatMap { (targetId, page) ->
                page.content.map { it.toComment(it.targetId ?: targetId, targetType).copy(likeCountResponse = likes[it.id]) }
            }
            withContext(Dispatchers.IO) {
                if (forceRefresh) {
                    targetIds.forEach { commentDaoWrapper.dao.deleteByTarget(it, targetType.name) }
                }
                commentDaoWrapper.dao.insertAll(comments)
            }
        }
        return response
    }

    /**
     * Fetches [requestSize] comments on each of [requestTargetIds] of [targetType] after the first [startOffset]
     * and stores them; [entityId] is the sender the targets belong to.
     */
    suspend fun loadComments(
        targetType: TargetTypeEnum,
        entityId: String,
        requestTargetIds: List<String>,
        startOffset: Int,
        requestSize: Int,
    ) = fetchComments(requestTargetIds, startOffset, requestSize, targetType = targetType)

    /**
     * Loads the comment [commentId] again from the backend and stores it; gives the stored comment,
     * or null when the backend refused.
     */
    fun syncComment(commentId: String): kotlinx.coroutines.flow.Flow<Comment?> = kotlinx.coroutines.flow.flow {
        val response = apiInterface.getSingleComment(commentId, "*")
        val comment = response.body()?.takeIf { response.isSuccessful }
        if (comment == null) {
            emit(null)
            return@flow
        }
        updateComments(listOf(comment), null)
        emit(comment.toComment(comment.targetId.orEmpty(), comment.targetTypeEnum()))
    }

    /** Stores the comments as the backend sent them, each on the target it names. */
    suspend fun saveComments(comments: List<CommentResponse>) = withContext(Dispatchers.IO) {
        commentDaoWrapper.insert(comments.map {
            it.toComment(it.targetId.orEmpty(), it.targetTypeEnum()).copy(likeCountResponse = LikeCountResponse(0, false))
        })
    }

    /**
     * Refreshes the stored comments from [comments]; [parentId], when given, names the comment
     * they reply to, else each stays on the target it names.
     */
    suspend fun updateComments(comments: List<CommentResponse>, parentId: String?) = withContext(Dispatchers.IO) {
        comments.forEach {
            val targetType = if (parentId != null) TargetTypeEnum.COMMENT else it.targetTypeEnum()
            commentDaoWrapper.update(it.toComment(parentId ?: it.targetId.orEmpty(), targetType))
        }
    }

    private fun CommentResponse.targetTypeEnum(): TargetTypeEnum =
        TargetTypeEnum.values().firstOrNull { it.value == targetType || it.name == targetType } ?: TargetTypeEnum.COMMENT

    /** Whether the user may comment on [item], as the item's permissions tell. */
    fun observeCommentsState(item: TimelineItem?): LiveData<Boolean> =
        MutableLiveData(item?.item?.permissions?.comment == true && !item.item.isRestricted)

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** The stored comment of [this] response, on [targetId] of [targetType]. */
fun CommentResponse.toComment(targetId: String, targetType: TargetTypeEnum): Comment = Comment(
    id = id,
    targetId = targetId,
    targetTypeName = targetType.name,
    senderId = author?.id,
    created = created ?: 0L,
    modified = modified,
    message = message,
    permissions = permissions,
    subCommentCount = subCommentsCount,
)
