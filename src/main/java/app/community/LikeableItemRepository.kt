package app.community

import app.json.SessionStore

/**
 * The like counts of items, as last known.
 */
class LikeableItemRepository(
    val sessionStore: SessionStore
) {
    private val counts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    fun storeCount(targetId: String, count: Int) {
        counts[targetId] = count
    }

    /** Keeps the count of a like-count answer. */
    fun storeCount(targetId: String, count: com.quaranix.messenger.android.io.model.receive.LikeCountResponse) =
        storeCount(targetId, count.count)

    fun getCount(targetId: String): Int? = counts[targetId]
}
