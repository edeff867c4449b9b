package app.sync

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * Turns a received STOMP frame into the response its body carries, read with the service's socket
 * adapter.
 */
class SetWebSocketSessionIdFunction(private val service: WebSocketService, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        val adapter = service.socketAdapter ?: return WebSocketResponse.Failed
        return adapter.parse(message as StompMessage)
    }
}
