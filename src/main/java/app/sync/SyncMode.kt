package app.sync

/**
 * The order in which a channel's messages are synced: oldest first, or newest first.
 */
enum class SyncMode {
    CHRONOLOGICALLY,
    ANTI_CHRONOLOGICALLY
}
