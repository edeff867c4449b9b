package app.sync

import com.quaranix.messenger.android.io.network.WebSocketService

/**
 * Reconnects the WebSocket: disconnects, waits 250 ms and connects again.
 * Owner: WebSocketService.
 */
internal class ReconnectWebSocketJob(private val service: WebSocketService) {
    suspend fun run() {
        service.disconnect()
        // If cancelled during this pause, connect is never reached and the service stays
        // disconnected.
        kotlinx.coroutines.delay(250)
        service.connect()
    }
}
