package filters

/**
 * The tab a feeds screen was asked to open on ("selectedFeedTab").
 */
typealias NewsFilter = app.ui.handlers.FeedTabType
