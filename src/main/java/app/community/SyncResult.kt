package app.community

/**
 * The outcome of syncing communities.
 */
class SyncResult(
    val success: Boolean,
    val error: Throwable? = null
)
