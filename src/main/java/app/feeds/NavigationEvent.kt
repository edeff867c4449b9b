package app.feeds

/**
 * Where the article screen goes next.
 */
sealed class NavigationEvent {
    /** Leave the article. */
    object Close : NavigationEvent()

    /** Open a link of the article. */
    data class OpenUrl(val url: String) : NavigationEvent()
}
