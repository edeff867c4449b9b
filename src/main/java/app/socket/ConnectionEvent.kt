package app.socket

import ua.naiksoftware.stomp.dto.LifecycleEvent

/**
 * A change of the socket connection, as the connection reports it to the STOMP client.
 */
class ConnectionEvent : LifecycleEvent {
    constructor(state: ConnectionState) : super(state.type)
    constructor(exception: Exception) : super(LifecycleEvent.Type.ERROR, exception)
}
