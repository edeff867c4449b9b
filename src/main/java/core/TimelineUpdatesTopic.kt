package core

import app.sync.WebSocketDestination

/**
 * The live topic of the user's own timeline: new, changed and removed timeline items.
 */
object TimelineUpdatesTopic : WebSocketDestination("/user/topic/timeline.updates")
