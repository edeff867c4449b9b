package events

import eventtypes.EventHubCompanion

/**
 * The app's in-process events. Reading [companion] sets the hub up before the first event.
 */
object EventHub {
    @JvmField
    val companion: EventHubCompanion = EventHubCompanion()
}
