package ui

import app.deeplink.DeepLinkRouter
import app.feeds.TimelineType

/**
 * Opens the links a screen shows: links into the app open the screen they name, other links the browser.
 */
class LinkHandler(private val router: () -> DeepLinkRouter) {

    /** Opens [url]; nothing for an empty one. */
    fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) router().route(url)
    }

    /** Opens [url] from the timeline of [senderId] of the kind [timelineType]. */
    fun openUrl(url: String?, senderId: String?, timelineType: TimelineType?) {
        if (!url.isNullOrEmpty()) router().route(url, senderId, timelineType)
    }
}
