/*
 * Gives two names to the same websocket response type.
 */
package app.websocket

typealias WebSocketEvent = com.quaranix.messenger.android.io.model.receive.WebSocketResponse

typealias WebSocketMessage = com.quaranix.messenger.android.io.model.receive.WebSocketResponse
