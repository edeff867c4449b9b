package app.model

/**
 * The range of updated ids a paged sync has stored so far. A min of -1 means the oldest page was
 * reached.
 */
data class SyncMarker(val min: Long, val max: Long) {

    /** The highest update id synced so far; newer items are requested after it. */
    val lastSyncedId: Long get() = max

    /** The lowest update id synced so far; older items are requested before it. */
    val updatedId: Long get() = min
}
