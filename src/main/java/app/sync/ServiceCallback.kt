package app.sync

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.launch
import logging.CrashReporter
import ua.naiksoftware.stomp.dto.LifecycleEvent

/**
 * The websocket service's callbacks: 0 when it starts watching the client's lifecycle, 1 for each
 * lifecycle event (a closed socket is reconnected), 2 for an error of that stream, 4 when the
 * reconnect pause is over: the old connection is dropped and a new one made.
 */
class ServiceCallback(private val service: WebSocketService, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> CrashReporter.log("WebSocket, watching lifecycle")
            1 -> {
                val event = value as LifecycleEvent
                CrashReporter.log("WebSocket, lifecycle: %s", event.type)
                if (event.type == LifecycleEvent.Type.CLOSED) {
                    WebSocketService.scheduleReconnect(service)
                }
            }
            2 -> service.errorHandler.handle(value as Throwable)
            4 -> {
                CrashReporter.log("WebSocket, reconnecting")
                service.launch { ReconnectWebSocketJob(service).run() }
            }
        }
        return Unit
    }
}
