package app.common

/**
 * The tab a feeds screen opens on ("selectedFeedTab").
 */
typealias FeedTab = app.ui.handlers.FeedTabType
