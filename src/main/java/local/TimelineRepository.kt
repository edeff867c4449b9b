package local

import app.json.TimelineItem
import app.json.TimelineItemData
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import entity.TimelineItemEntity
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The stored timeline items.
 */
class TimelineRepository @JvmOverloads constructor(
    val database: CoyoMemoryDatabase,
    val dispatcher: CoroutineContext,
    /** The backend the subscriptions and bookmarks of items are kept on; without it they are not changed. */
    val api: CoyoApiInterface? = null,
    /** The session of the user whose subscriptions and bookmarks they are. */
    val sessionStore: SessionStore? = null,
) {
    val timelineDao get() = database.timelineDao()

    /** Drops the stored item with [id] from every timeline. */
    suspend fun delete(id: String) = withContext(dispatcher) { timelineDao.deleteById(id) }

    /** Stores the new content [data] of the item with [id]. */
    suspend fun updateTimelineData(id: String, data: TimelineData?) =
        withContext(dispatcher) { timelineDao.updateData(data, id) }

    /** Stores [item] again, replacing its stored row. */
    suspend fun update(item: TimelineItemData) = withContext(dispatcher) { saveItem(item) }

    /** The same as [update], for the detail screens. */
    suspend fun updateTimelineItem(item: TimelineItemData) = update(item)

    /** The stored item with [id], or null when it is not stored. */
    suspend fun getTimelineItem(id: String): TimelineItem? = withContext(dispatcher) {
        timelineDao.findById(id)?.let { TimelineItem(it.toItemData()) }
    }

    /** The same as [getTimelineItem]: the item as it is stored. */
    suspend fun fetchTimelineItem(id: String): TimelineItem? = getTimelineItem(id)

    /** Stores [item] under its sender's timeline; an item that is not stored yet is added. */
    fun saveItem(item: TimelineItemData) {
        val stored = timelineDao.findById(item.id)
        timelineDao.insertAll(listOf(item.toEntity(stored?.senderId ?: item.senderId.orEmpty())))
    }

    /** Drops the stored item with [id]; the detail screen closes after it. */
    fun removeItem(id: String) = timelineDao.deleteById(id)

    /**
     * Applies the detail screen's [action] to the stored item with [id]: [ACTION_REMOVE] drops it, any other action
     * leaves it stored as it is.
     */
    fun updateItem(action: Int, id: String) {
        if (action == ACTION_REMOVE) timelineDao.deleteById(id)
    }

    /** Subscribes the user to the notifications of the item with [id], or ends the subscription. */
    suspend fun toggleSubscription(id: String) {
        val api = api ?: return
        val userId = sessionStore?.userId ?: return
        val subscribed = api.getSubscriptions(userId, listOf(id)).body().orEmpty().any { it.targetId == id }
        if (subscribed) {
            api.unsubscribeFromTarget(userId, id)
        } else {
            val senderId = withContext(dispatcher) { timelineDao.findById(id)?.senderId } ?: userId
            api.subscribeToTarget(userId, Subscription(senderId, id, TargetTypeEnum.TIMELINE_ITEM.value))
        }
    }

    /** Bookmarks the item with [id] for the user, or removes the bookmark the backend holds for it. */
    suspend fun toggleBookmark(id: String) {
        val api = api ?: return
        val type = TargetTypeEnum.TIMELINE_ITEM.value
        val bookmarks = api.getBookmark(listOf(id)).body()?.content.orEmpty().filter { it.targetId == id }
        if (bookmarks.isEmpty()) {
            api.bookmarkToTarget(BookmarkHeader(id, type))
        } else {
            bookmarks.forEach { api.unsubscribeBookMark(it.id, id, type) }
        }
    }

    companion object {
        const val ACTION_REMOVE = 1
    }
}

/** The timeline item of a stored row: the stored item with the row's content and like count. */
fun TimelineItemEntity.toItemData(): TimelineItemData = item?.copy(data = data, likeCount = likeCountResponse ?: item.likeCount, senderId = senderId)
    ?: TimelineItemData(
        id = id,
        token = token,
        type = itemType,
        data = data,
        created = created,
        senderId = senderId,
        likeCount = likeCountResponse,
    )

/** The stored row of [this] item in the timeline of [senderId]. */
fun TimelineItemData.toEntity(senderId: String): TimelineItemEntity = TimelineItemEntity(
    id = id,
    senderId = senderId,
    itemType = type,
    authorId = author?.id,
    created = created ?: 0L,
    token = token,
    data = data,
    likeCountResponse = likeCount,
    item = this,
)
