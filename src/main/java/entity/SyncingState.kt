package entity

/**
 * Whether a message reached the backend: SYNCING while it is being sent, SYNCED once confirmed,
 * FAILED when sending gave up.
 */
enum class SyncingState {
    SYNCING,
    SYNCED,
    FAILED
}
