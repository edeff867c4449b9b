package app.feeds

import app.ui.handlers.FeedTabType

/**
 * Activity around a feeds screen that follows which of its tabs is shown.
 */
interface ActivityHost {
    fun selectTab(tab: FeedTabType)
}
