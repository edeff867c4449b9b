/*
 * Lets the websocket package name received websocket responses as events.
 */
package websocket

typealias WebSocketEvent = com.quaranix.messenger.android.io.model.receive.WebSocketResponse
