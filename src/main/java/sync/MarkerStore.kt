package sync

import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase

/**
 * Keeps the markers of a paged sync (the lowest and highest update id stored so far) in the
 * session's preferences, under one key for each end.
 */
class MarkerStore(val database: CoyoDatabase, val sessionStore: SessionStore) {

    /** The stored markers of one sync, or null when neither end was stored yet. */
    class Markers(val minId: Long?, val maxId: Long?)

    fun getMarkers(minKey: String, maxKey: String): Markers? {
        val min = read(minKey)
        val max = read(maxKey)
        return if (min == null && max == null) null else Markers(min, max)
    }

    fun saveMarkers(minKey: String, maxKey: String, minId: Long?, maxId: Long?) {
        write(minKey, minId)
        write(maxKey, maxId)
    }

    private fun read(key: String): Long? = sessionStore.prefs.getString(key, "").get().toLongOrNull()

    private fun write(key: String, value: Long?) {
        sessionStore.prefs.getString(key, "").set(value?.toString() ?: "")
    }
}
