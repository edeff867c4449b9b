package app.community

// Runs the given suspending block and returns its result.
internal suspend fun <T> (suspend () -> T).invokeContinuation(): T {
    // Exceptions from the block reach the caller unchanged.
    return invoke()
}
