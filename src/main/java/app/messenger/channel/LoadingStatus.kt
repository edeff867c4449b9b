package app.messenger.channel

/** Whether a list is loading more entries, done, or failed to load them. */
enum class LoadingStatus {
    LOADING,
    DONE,
    ERROR,
}
