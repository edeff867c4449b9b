package links

/**
 * Receives taps on links inside posts, comments and messages.
 */
interface LinkMessageClickedHandler {
    fun openUrl(url: String) {}
}
