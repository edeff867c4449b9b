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

    fun getCount(targetId: String): Int? = counts[targetId]
}
