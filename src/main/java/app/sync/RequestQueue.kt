package app.sync

import logging.CrashReporter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import ua.naiksoftware.stomp.AbstractConnectionProvider
import ua.naiksoftware.stomp.dto.LifecycleEvent

/**
 * The socket that carries STOMP frames. The server speaks the SockJS websocket transport: it
 * sends "o" once open, "h" as heart-beat, "a[...]" with a JSON array of frames and "c[...]" when
 * it closes; frames are sent to it as a JSON array of strings.
 */
abstract class RequestQueue(
    private val requestUri: String,
    private val requestHeaders: Map<*, *>,
    private val client: OkHttpClient
) : AbstractConnectionProvider() {

    private val connection: WebSocketConnection
        get() = this as WebSocketConnection

    override fun createWebSocketConnection() {
        check(connection.socket == null) { "Already have connection to web socket" }
        val request = Request.Builder().url(requestUri)
        requestHeaders.forEach { (name, value) ->
            if (name != null && value != null) request.addHeader(name.toString(), value.toString())
        }
        connection.socket = client.newWebSocket(request.build(), connection.listener)
    }

    override fun rawSend(stompMessage: String) {
        val frames = connection.jsonAdapter.toJson(listOf(stompMessage))
        connection.socket?.send(frames)
    }

    override fun rawDisconnect() {
        connection.socket?.close(1000, "")
    }

    override fun getSocket(): WebSocket? = connection.socket

    fun emitEvent(event: LifecycleEvent) {
        emitLifecycleEvent(event)
    }

    /**
     * Unwraps one SockJS message and hands each STOMP frame in it on.
     */
    fun receive(text: String) {
        when {
            text.startsWith("a") -> {
                @Suppress("UNCHECKED_CAST")
                val frames = connection.jsonAdapter.fromJson(text.substring(1)) as List<String>?
                frames?.forEach { emitMessage(it) }
            }
            text == "h" -> emitMessage("\n")
            text.startsWith("c") -> CrashReporter.log("WebSocket - close frame: %s", text.substring(1))
            text == "o" -> Unit
            // A server without SockJS framing sends the frame as it is.
            else -> emitMessage(text)
        }
    }
}
