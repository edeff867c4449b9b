/*
 * Part of the backend stand-in (see Backend.kt): the STOMP websocket, in the SockJS websocket
 * framing the app reads ("o" on open, "a[...]" with a JSON array of frames). It answers CONNECT,
 * keeps each socket's subscriptions, and sends what the routes publish as MESSAGE frames to the
 * sockets subscribed to the destination (a "/user/..." destination only to that user's sockets).
 */
package standin

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray

class Stomp(private val backend: Backend) {

    private inner class Client(val userId: String) : WebSocketListener() {
        var socket: WebSocket? = null
        /** Subscription ids by destination. */
        val subscriptions = mutableMapOf<String, String>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            webSocket.send("o")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frames = JSONArray(text)
            for (i in 0 until frames.length()) receive(frames.getString(i))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            drop()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()

        private fun drop() {
            synchronized(clients) { clients -= this }
        }

        private fun receive(frame: String) {
            val head = frame.substringBefore("\n\n")
            val command = head.substringBefore('\n').trim()
            val headers = head.lines().drop(1).filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
            when (command) {
                "CONNECT", "STOMP" -> sendFrame("CONNECTED\nversion:1.1\nheart-beat:0,0\n\n")
                "SUBSCRIBE" -> synchronized(clients) { subscriptions[headers["destination"].orEmpty()] = headers["id"].orEmpty() }
                "UNSUBSCRIBE" -> synchronized(clients) { subscriptions.values.remove(headers["id"]) }
                "DISCONNECT" -> socket?.close(1000, null)
            }
        }

        fun sendFrame(frame: String) {
            socket?.send("a" + JSONArray(listOf(frame + "\u0000")))
        }
    }

    private val clients = mutableListOf<Client>()
    private var messageId = 0

    /** Upgrades a request of the app's socket URL, when it carries a signed-in user's token. */
    fun accept(request: RecordedRequest): MockResponse {
        val exchange = Exchange(backend, request, emptyMap())
        val user = exchange.user ?: return error(401, "UNAUTHORIZED")
        val client = Client(user.getString("id"))
        synchronized(clients) { clients += client }
        return MockResponse().withWebSocketUpgrade(client)
    }

    /** The destinations the app's sockets are subscribed to now. */
    fun destinations(): Set<String> = synchronized(clients) { clients.flatMap { it.subscriptions.keys }.toSet() }

    /**
     * Sends [body] to every socket subscribed to [destination]; for a "/user/" destination, only
     * to the sockets of [userId] when it is given. Returns how many sockets it reached.
     */
    fun publish(destination: String, body: String, userId: String? = null): Int {
        val targets = synchronized(clients) {
            clients.filter { destination in it.subscriptions && (userId == null || it.userId == userId) }
                .map { it to it.subscriptions.getValue(destination) }
        }
        for ((client, id) in targets) {
            client.sendFrame(
                "MESSAGE\nsubscription:$id\nmessage-id:${++messageId}\ndestination:$destination\n" +
                    "content-type:application/json\n\n$body"
            )
        }
        return targets.size
    }

    fun closeAll() {
        synchronized(clients) { clients.toList() }.forEach { it.socket?.close(1001, null) }
    }
}
