package webview

/**
 * Waits on a web view's answer: told when the wait timed out (see DelayedCallbackTask, which a
 * timer runs off the main thread).
 */
interface ContactRepository {
    fun onTimeout()
}
