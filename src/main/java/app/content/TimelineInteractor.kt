package app.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.community.TranslationCache
import app.errors.ErrorHandler
import app.json.SessionStore
import app.json.TimelineItem
import app.json.TimelineItemData
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import entity.TimelineItemEntity
import java.util.Locale
import kotlinx.coroutines.withContext
import local.TimelineRepository
import local.toEntity
import local.toItemData
import retrofit2.Response

/**
 * The timeline: its items fetched from the backend and stored.
 */
class TimelineInteractor(
    val api: CoyoApiInterface,
    val errorHandler: ErrorHandler,
    val sessionStore: SessionStore,
    val timelineRepository: TimelineRepository,
    val messageRepository: Any?,
    val translationCache: TranslationCache,
    val syncScope: Any?
) {

    private val timelineDao get() = timelineRepository.timelineDao

    /**
     * Fetches a page of the timeline of [senderId] of the kind [timelineKind] ("personal" or "sender") as it stood
     * at [timelineInitDate], starting at [offset] (the first page without one), and stores it. [clear] drops the
     * stored timeline of the sender first, so the first page replaces it.
     */
    suspend fun fetchTimeline(
        senderId: String,
        offset: Int?,
        clear: Boolean,
        timelineInitDate: String,
        timelineKind: String,
    ): Response<*> {
        val response = api.getTimeline(
            senderId, timelineKind, timelineInitDate, TIMELINE_ITEM_TYPES, null, PAGE_SIZE, offset, "*"
        )
        val items = response.body()?.content
        if (response.isSuccessful && items != null) {
            val entities = withUserState(items, senderId)
            withContext(timelineRepository.dispatcher) {
                timelineRepository.database.runInTransaction {
                    if (clear) timelineDao.deleteBySender(senderId)
                    timelineDao.insertAll(entities)
                }
            }
        }
        return response
    }

    /**
     * The rows of [items] in the timeline of [senderId], each with what the user did with it: the like count and
     * whether the user likes it, bookmarked it or follows it.
     */
    private suspend fun withUserState(items: List<TimelineItemResponse>, senderId: String): List<TimelineItemEntity> {
        if (items.isEmpty()) return emptyList()
        val userId = sessionStore.userId
        val ids = items.map { it.id }
        val likes = api.getLikes(TargetTypeEnum.TIMELINE_ITEM.value, userId, ids).body().orEmpty()
        val bookmarked = api.getBookmark(ids).body()?.content.orEmpty().map { it.targetId }.toSet()
        val subscribed = api.getSubscriptions(userId, ids).body().orEmpty().map { it.targetId }.toSet()
        return items.map { response ->
            response.toItemData(senderId).copy(
                likeCount = likes[response.id],
                isBookmarked = response.id in bookmarked,
                isSubscribed = response.id in subscribed,
                authorOwnRequest = response.author?.id == userId,
            ).toEntity(senderId)
        }
    }

    /** Loads the shared page or event with [slug], as the timeline opens it; null when it cannot be loaded. */
    suspend fun loadTimelineItem(type: TimelineItemType, slug: String): Any? = when (type) {
        TimelineItemType.PAGE -> api.getPage(slug, "*").body()
        TimelineItemType.EVENT -> api.getEventDetails(slug).body()
        else -> null
    }

    /** Loads the item with [itemId] of the timeline of [userId] and stores it. */
    suspend fun loadTimelineItem(itemId: String, userId: String): TimelineItemData? =
        fetchAndStore(itemId, userId)

    /** The stored item with [id], as it changes. */
    fun observeTimelineItem(id: String): LiveData<TimelineItem?> =
        timelineDao.observeById(id).map { entity -> entity?.let { TimelineItem(it.toItemData()) } }

    /** Loads [item] again from the backend and stores it. */
    suspend fun refreshItem(item: TimelineItemData) = refreshItem(item, true)

    /**
     * Loads [item] again and stores it; without [forceRefresh] an item that is stored already is left as it is.
     */
    suspend fun refreshItem(item: TimelineItemData, forceRefresh: Boolean): TimelineItemData? {
        if (!forceRefresh) {
            val stored = withContext(timelineRepository.dispatcher) { timelineDao.findById(item.id) }
            if (stored != null) return stored.toItemData()
        }
        return fetchAndStore(item.id, item.senderId ?: sessionStore.userId)
    }

    /** Loads the item with [postId] and stores it in the timeline it is stored in, else the user's own. */
    suspend fun refreshPost(postId: String): TimelineItemData? = refreshTimelineItem(postId)

    /** The same as [refreshPost]. */
    suspend fun refreshTimelineItem(id: String): TimelineItemData? {
        val stored = withContext(timelineRepository.dispatcher) { timelineDao.findById(id) }
        return fetchAndStore(id, stored?.senderId ?: sessionStore.userId)
    }

    /** Loads the stored [item] again, into the timeline it is stored in. */
    suspend fun reloadItem(item: TimelineItemEntity): TimelineItemData? = fetchAndStore(item.id, item.senderId)

    /** Drops the stored item with [id]. */
    suspend fun removeItem(id: String) = timelineRepository.delete(id)

    /**
     * Shows [item] translated into the user's language when [translated] is true, else in its original wording
     * (loaded again from the backend).
     */
    suspend fun applyFlag(item: TimelineItemData, translated: Boolean) {
        val data = item.data ?: return
        if (!translated) {
            fetchAndStore(item.id, item.senderId ?: sessionStore.userId)
            return
        }
        val response = api.translate(
            item.id,
            item.targetType.value,
            TranslateRequest("", Locale.getDefault().language, data.text)
        )
        val text = response.body()?.text ?: return
        timelineRepository.updateTimelineData(item.id, data.copy(text = text, isTranslated = true))
    }

    /** Hides the share with [id] from the user's timeline; the body is true once it is hidden. */
    suspend fun hideRelevantShare(id: String): Response<Boolean>? = api.hideRelevantShare(id)

    /**
     * Deletes the item with [id] on the backend; the body is true once it is deleted. The caller drops the stored
     * copy.
     */
    suspend fun deleteTimelineItem(id: String): Response<Boolean> {
        val response = api.deletePost(id)
        return if (response.isSuccessful) Response.success(true) else Response.error(response.errorBody()!!, response.raw())
    }

    /** Posts [message] by [authorId] on the timeline of [senderId] and stores the new item there. */
    suspend fun createTimelineItem(senderId: String, authorId: String, message: String): Response<TimelineItemResponse> =
        createTimelineItem(CreateTimelinePostRequest(senderId, authorId, message))

    /** Posts [request] and stores the new item on the timeline it was posted to. */
    suspend fun createTimelineItem(request: CreateTimelinePostRequest): Response<TimelineItemResponse> {
        val response = api.createTimelineItem(request, "*")
        val item = response.body()
        if (response.isSuccessful && item != null) {
            val entities = withUserState(listOf(item), request.senderId)
            withContext(timelineRepository.dispatcher) { timelineDao.insertAll(entities) }
        }
        return response
    }

    /** Loads the item with [targetId] as the user's channel [userChannelId] sees it, without storing it. */
    suspend fun fetchTimelineItem(targetId: String, userChannelId: String): Response<TimelineItemResponse> =
        api.getTimelineItem(targetId, userChannelId, "personal", "*")

    private suspend fun fetchAndStore(itemId: String, senderId: String): TimelineItemData? {
        val response = api.getTimelineItem(itemId, senderId, "personal", "*")
        val item = response.body() ?: return null
        val entity = withUserState(listOf(item), senderId).first()
        withContext(timelineRepository.dispatcher) { timelineDao.insertAll(listOf(entity)) }
        return entity.toItemData()
    }

    companion object {
        const val PAGE_SIZE = 8

        /** The kinds of items a timeline lists. */
        val TIMELINE_ITEM_TYPES = listOf("post", "share", "story-post", "survey")
    }
}

/** The stored row of [this] item in the timeline of [senderId]. */
fun TimelineItemResponse.toEntity(senderId: String): TimelineItemEntity = toItemData(senderId).toEntity(senderId)

/** The item as the timeline shows it: with its author, permissions, files and previews. */
fun TimelineItemResponse.toItemData(senderId: String): TimelineItemData = TimelineItemData(
    id = id,
    token = token,
    type = itemType,
    author = author,
    data = data?.copy(hasAttachments = !attachments.isNullOrEmpty()),
    created = created,
    modified = modified,
    relevantShare = relevantShare,
    attachments = attachments.orEmpty().map { it.toAttachment(id).copy(downloadUrl = "/web/timeline-items/$id/attachments/${it.id}") },
    linkPreviews = linkPreviews.orEmpty(),
    videoPreviews = videoPreviews.orEmpty(),
    permissions = permissions,
    realTargetId = id,
    senderId = senderId,
)
