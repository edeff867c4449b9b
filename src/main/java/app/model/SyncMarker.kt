package app.model

/**
 * The range of updated ids a paged sync has stored so far. A min of -1 means the oldest page was
 * reached.
 */
data class SyncMarker(val min: Long, val max: Long)
