package app.sync

/**
 * The live topic of the comments of a timeline item, subscribed without further options.
 */
object NoOptions : WebSocketDestination("/topic/timeline-item.comments")
