package app.main

/**
 * The channel the user has open, or null; the lifecycle handler sets it as channel screens are
 * resumed and paused.
 */
class ActiveChannel {
    @Volatile
    var channelId: String? = null
}
