package app.feeds

/**
 * A widget of an article: its id and the address its content is loaded from.
 */
data class WidgetUri(
    val widgetId: String,
    val uri: String,
)
