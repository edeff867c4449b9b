/*
 * Socket connection states, each tied to the STOMP lifecycle event type it reports.
 */
package app.socket

import ua.naiksoftware.stomp.dto.LifecycleEvent

enum class ConnectionState(val type: LifecycleEvent.Type) {
    OPENED(LifecycleEvent.Type.OPENED),
    CLOSED(LifecycleEvent.Type.CLOSED),
    ERROR(LifecycleEvent.Type.ERROR)
}
