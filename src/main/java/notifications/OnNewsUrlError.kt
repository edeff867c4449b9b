package notifications

/**
 * Told when the news a notification links to cannot be loaded; receives the message to show.
 */
fun interface OnNewsUrlError {
    fun onError(message: String)
}
